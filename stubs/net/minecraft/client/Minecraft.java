package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game client: the loaded level, the player and the open screen. Opening a
 * screen prints it on standard output instead of drawing it.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The loaded level, or null outside a world. */
    public Level level;
    /** The player, or null outside a world. */
    public LocalPlayer player;
    /** The open screen, or null while playing. */
    public Screen screen;

    /** Returns the one client. */
    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Opens a screen, or goes back to the game with null. */
    public void setScreen(Screen screen) {
        // With no level loaded, the game shows its title screen instead.
        this.screen = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.getTitle().getString()));
    }
}
