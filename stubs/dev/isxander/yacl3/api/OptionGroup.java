package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

/** Stand-in for a YACL group of options within a category. */
public record OptionGroup(Component name, OptionDescription description, List<Option<?>> options) {
    public static Builder createBuilder() {
        return new Builder();
    }

    /** Keeps what it is given. */
    public static final class Builder {
        private Component name;
        private OptionDescription description = OptionDescription.of();
        private final List<Option<?>> options = new ArrayList<>();

        public Builder name(Component name) {
            this.name = name;
            return this;
        }

        public Builder description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder option(Option<?> option) {
            options.add(option);
            return this;
        }

        /**
         * Builds even with no options here; YACL's builder refuses an empty group.
         */
        public OptionGroup build() {
            return new OptionGroup(name, description, List.copyOf(options));
        }
    }
}
