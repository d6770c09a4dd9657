package net.minecraft.network.chat;

/** Stand-in for a chat text: plain or translated, with a style. */
public interface Component {
    /** The text as shown, translated where it is a translation key. */
    String getString();

    /** The plain text, or the translation key of a translated text. */
    String contents();

    Style getStyle();

    MutableComponent copy();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false, Style.EMPTY);
    }

    /** A text shown in the player's language, found by its key in the mods' language files. */
    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true, Style.EMPTY);
    }
}
