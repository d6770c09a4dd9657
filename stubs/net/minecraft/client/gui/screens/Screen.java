package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

/** Stand-in for a game screen: its title, and closing it. */
public class Screen {
    private final Component title;

    public Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /** Closes the screen; a plain screen goes back to the game. */
    public void onClose() {
        Minecraft.getInstance().setScreen(null);
    }
}
