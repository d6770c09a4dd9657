package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's entrypoint: what a mod gives the mod list. */
public interface ModMenuApi {
    /** The factory of the mod's settings screen. */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
