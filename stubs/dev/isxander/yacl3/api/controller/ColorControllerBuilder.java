package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.awt.Color;

/** Stand-in for YACL's colour picker: a colour as #RRGGBB. */
public final class ColorControllerBuilder implements ControllerBuilder<Color> {
    /**
     * Ignores the option here; YACL's builder keeps it to make that option's widget.
     */
    public static ColorControllerBuilder create(Option<Color> option) {
        return new ColorControllerBuilder();
    }

    @Override
    public Color parse(String text) {
        if (!text.matches("#[0-9a-fA-F]{6}")) {
            throw new IllegalArgumentException("expected #RRGGBB");
        }
        return new Color(Integer.parseInt(text.substring(1), 16));
    }

    @Override
    public String format(Color value) {
        return String.format("#%06X", value.getRGB() & 0xFFFFFF);
    }
}
