package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Mod Menu's settings screen factory. */
@FunctionalInterface
public interface ConfigScreenFactory<S extends Screen> {
    /** Builds the screen over the one to return to. */
    S create(Screen parent);
}
