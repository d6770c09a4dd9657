package net.cyvitec.alexisdaycounter.animation;

import net.cyvitec.alexisdaycounter.color.TextStyler;
import net.cyvitec.alexisdaycounter.config.ConfigManager;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

/**
 * Manages the animation state for the day counter.
 * Handles starting new animations at day changes and tracking
 * whether an animation is currently running.
 */
public class AnimationManager {
    /** Number of game ticks between each character appearance. */
    private static final int TICKS_PER_CHAR = 6;

    /** Number of ticks the completed text remains displayed. */
    private static final int DISPLAY_DURATION_TICKS = 80;

    /** Volume of the character typing sound (0.0 - 1.0). */
    private static final float TEXT_SOUND_VOLUME = 0.3f;

    /** Pitch of the character typing sound. */
    private static final float TEXT_SOUND_PITCH = 1.5f;

    /** The currently active text animation, or null if none. */
    private TextAnimation currentAnimation = null;

    /** The last text that was displayed, used to detect changes for sound playback. */
    private String lastDisplayedText = "";

    /** Whether the current animation has finished. */
    private boolean animationFinished = false;

    /**
     * Starts a new animation for the given day.
     *
     * @param day The day number to animate.
     */
    public void startNewDayAnimation(long day) {
        // With 6 ticks per character, "Day 12" (6 chars) types over 36 ticks, then holds 80 ticks,
        // about 116 ticks in total.
        currentAnimation = new TextAnimation(
                "Day " + day,
                TICKS_PER_CHAR,
                DISPLAY_DURATION_TICKS
        );
        // Cleared so the first revealed character of the new text is longer than the previous text
        // and plays the sound.
        lastDisplayedText = "";
        animationFinished = false;
    }

    /**
     * Updates the animation state for the current game tick.
     * Should be called every client tick.
     *
     * @param client     The Minecraft client instance.
     * @param currentDay The current day number for display purposes.
     */
    public void tick(Minecraft client, long currentDay) {
        // Also returns while the player is null, so the animation pauses rather than progressing
        // unseen.
        if (currentAnimation == null || client.player == null) {
            return;
        }

        currentAnimation.tick();

        // Display updated text if the animation has progressed
        if (currentAnimation.hasTextChanged()) {
            displayAnimatedText(client, currentDay);
        }

        // Clean up when animation completes
        if (currentAnimation.isFinished()) {
            // The finished flag stays true after currentAnimation is cleared; it only goes false
            // on the next new-day start or reset.
            animationFinished = true;
            currentAnimation = null;
        }
    }

    /**
     * Displays the current animated text state on the overlay.
     * Plays a click sound when new characters are revealed.
     *
     * @param client     The Minecraft client instance.
     * @param currentDay The current day number.
     */
    private void displayAnimatedText(Minecraft client, long currentDay) {
        String currentText = currentAnimation.getCurrentText();

        // Play click sound when a new character appears
        if (shouldPlayTextSound(currentText)) {
            client.player.playSound(SoundEvents.UI_BUTTON_CLICK.value(), TEXT_SOUND_VOLUME, TEXT_SOUND_PITCH);
        }

        // Updated after the sound check, because the comparison needs the previous length.
        lastDisplayedText = currentText;

        Component styledText = TextStyler.getStyledText(currentText, currentDay, false, client.level);
        client.player.sendOverlayMessage(styledText);
    }

    /**
     * Checks if the sound should be played based on text growth.
     * Sound plays only when a new character is added to the text.
     *
     * @param currentText The current display text.
     * @return true if a sound should be played, false otherwise.
     */
    private boolean shouldPlayTextSound(String currentText) {
        // Only growth triggers the sound; equal or shorter text stays silent.
        return currentText.length() > lastDisplayedText.length() && ConfigManager.getInstance().textSoundEnabled;
    }

    /**
     * Checks if the current animation has completed.
     * Useful for triggering follow-up displays like milestones.
     *
     * @return true if the animation has finished, false otherwise.
     */
    public boolean isAnimationFinished() {
        return animationFinished;
    }

    /**
     * Resets the animation state to its initial values.
     * Called when leaving a world.
     */
    public void reset() {
        // animationFinished is also cleared, so no milestone check runs until a new animation has
        // completed.
        currentAnimation = null;
        animationFinished = false;
        lastDisplayedText = "";
    }
}
