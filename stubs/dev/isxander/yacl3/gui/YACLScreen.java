package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for the screen that YACL generates: the options to edit, save, and the way back. */
public class YACLScreen extends Screen {
    private final YetAnotherConfigLib config;
    private final Screen parent;

    public YACLScreen(YetAnotherConfigLib config, Screen parent) {
        super(config.title());
        this.config = config;
        this.parent = parent;
    }

    public YetAnotherConfigLib config() {
        return config;
    }

    /** The option whose label has this translation key. */
    public Optional<Option<?>> option(String key) {
        return options().filter(option -> option.name().contents().equals(key)).findFirst();
    }

    /** Applies each changed pending value through its binding, then runs the save action. */
    public void save() {
        options().filter(Option::changed).forEach(Option::applyValue);
        config.saveFunction().run();
    }

    private Stream<Option<?>> options() {
        return config.categories().stream()
                .flatMap(category -> category.groups().stream())
                .flatMap(group -> group.options().stream());
    }

    /** Goes back to the screen it was opened over. */
    @Override
    public void onClose() {
        Minecraft.getInstance().setScreen(parent);
    }
}
