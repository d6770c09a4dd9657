package net.minecraft.core;

/** Stand-in for the game's reference to a registered value. */
public interface Holder<T> {
    T value();

    /** A holder of a value that is already there. */
    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
