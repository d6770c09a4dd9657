package dev.isxander.yacl3.api.controller;

/** Stand-in for the widget of an option: here it reads and writes the value as text. */
public interface ControllerBuilder<T> {
    /** The value that a text stands for; throws IllegalArgumentException for a bad one. */
    T parse(String text);

    String format(T value);
}
