package dev.isxander.yacl3.api;

import java.util.List;
import net.minecraft.network.chat.Component;

/** Stand-in for the description that YACL shows beside an option or group. */
public record OptionDescription(List<Component> text) {
    public static OptionDescription of(Component... lines) {
        return new OptionDescription(List.of(lines));
    }
}
