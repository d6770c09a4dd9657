package com.mojang.blaze3d.platform;

/** Stand-in for the game's input constants: only the "no key" value that unbound mappings use. */
public final class InputConstants {
    /** The key of a mapping that is not bound. */
    public static final Key UNKNOWN = new Key(-1);

    private InputConstants() {}

    /** A key code. */
    public record Key(int getValue) {}
}
