package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for a YACL option: bound to a value through a default, a getter and a setter. The
 * screen edits a pending value, which reaches the setter only when the screen saves.
 */
public final class Option<T> {
    private final Component name;
    private final OptionDescription description;
    private final T defaultValue;
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final ControllerBuilder<T> controller;
    private T pendingValue;

    private Option(Builder<T> builder) {
        name = builder.name;
        description = builder.description;
        defaultValue = builder.defaultValue;
        getter = builder.getter;
        setter = builder.setter;
        controller = builder.controller.apply(this);
        pendingValue = getter.get();
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public Component name() {
        return name;
    }

    public OptionDescription description() {
        return description;
    }

    /** Reads and writes the value as text, as the option's widget would. */
    public ControllerBuilder<T> controller() {
        return controller;
    }

    public T pendingValue() {
        return pendingValue;
    }

    public void requestSet(T value) {
        pendingValue = value;
    }

    /** Sets the pending value to the binding's default. */
    public void requestSetDefault() {
        pendingValue = defaultValue;
    }

    /** Whether the pending value differs from the bound one. */
    public boolean changed() {
        return !pendingValue.equals(getter.get());
    }

    /** Writes the pending value through the binding's setter. */
    public void applyValue() {
        setter.accept(pendingValue);
    }

    /** Keeps what it is given. */
    public static final class Builder<T> {
        private Component name;
        private OptionDescription description = OptionDescription.of();
        private T defaultValue;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(Component name) {
            this.name = name;
            return this;
        }

        public Builder<T> description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.defaultValue = defaultValue;
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        public Option<T> build() {
            return new Option<>(this);
        }
    }
}
