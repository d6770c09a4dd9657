package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

/**
 * Stand-in for the client's player: where it stands. What the game would play or show on the
 * action bar is printed as one line on standard output.
 */
public class LocalPlayer {
    private BlockPos position;

    public LocalPlayer(BlockPos position) {
        this.position = position;
    }

    public BlockPos blockPosition() {
        return position;
    }

    public void setPos(BlockPos position) {
        this.position = position;
    }

    /** Prints "sound: <id>". */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        // Volume and pitch, which the game plays with, are ignored.
        System.out.println("sound: " + sound.location().getPath());
    }

    /** Prints "overlay: <text> #RRGGBB", with " bold" where the text is bold. */
    public void sendOverlayMessage(Component message) {
        var style = message.getStyle();
        System.out.println("overlay: " + message.getString()
                + (style.color() == null ? "" : " " + style.color())
                + (Boolean.TRUE.equals(style.bold()) ? " bold" : ""));
    }
}
