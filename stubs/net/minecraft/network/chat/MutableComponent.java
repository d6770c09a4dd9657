package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import net.minecraft.locale.Language;

/** Stand-in for a text whose style can be changed. */
public final class MutableComponent implements Component {
    private final String contents;
    private final boolean translatable;
    private Style style;

    MutableComponent(String contents, boolean translatable, Style style) {
        this.contents = contents;
        this.translatable = translatable;
        this.style = style;
    }

    @Override
    public String getString() {
        return translatable ? Language.getInstance().getOrDefault(contents) : contents;
    }

    @Override
    public String contents() {
        return contents;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public MutableComponent copy() {
        return new MutableComponent(contents, translatable, style);
    }

    /** Replaces the style. */
    public MutableComponent withStyle(Style style) {
        // Unlike the game, which merges the given style over the current one and keeps what it
        // leaves unset, this replaces it whole.
        this.style = style;
        return this;
    }

    /** Changes the style through a function of the current one. */
    public MutableComponent withStyle(UnaryOperator<Style> change) {
        return withStyle(change.apply(style));
    }
}
