package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in for YACL's tick box: true or false. */
public final class TickBoxControllerBuilder implements ControllerBuilder<Boolean> {
    /**
     * Ignores the option here; YACL's builder keeps it for the widget.
     */
    public static TickBoxControllerBuilder create(Option<Boolean> option) {
        return new TickBoxControllerBuilder();
    }

    @Override
    public Boolean parse(String text) {
        if (!text.equals("true") && !text.equals("false")) {
            throw new IllegalArgumentException("expected true or false");
        }
        return Boolean.valueOf(text);
    }

    @Override
    public String format(Boolean value) {
        return value.toString();
    }
}
