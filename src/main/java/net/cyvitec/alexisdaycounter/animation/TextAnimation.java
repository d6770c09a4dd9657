package net.cyvitec.alexisdaycounter.animation;

/**
 * Handles animated text rendering for the day counter display.
 * Animates text character-by-character with a configurable speed and duration.
 */
public final class TextAnimation {
    /** The complete text to be animated. */
    private final String fullText;

    /** Number of game ticks to wait before revealing each new character. */
    private final int ticksPerCharacter;

    /** Number of game ticks to display the completed text before finishing. */
    private final int displayDurationTicks;

    /** The number of characters currently being displayed. */
    private int currentCharIndex = 0;

    /** Counter for tracking ticks between character reveals. */
    private int tickCounter = 0;

    /** Whether the current animation cycle has completed. */
    private boolean animationComplete = false;

    /** Previous text state for change detection. */
    private String previousText = "";

    /**
     * Creates a new text animation with the specified parameters.
     *
     * @param fullText            The text to animate.
     * @param ticksPerCharacter   Ticks to wait between each character reveal.
     * @param displayDurationTicks Ticks to display the completed text before animation finishes.
     */
    public TextAnimation(String fullText, int ticksPerCharacter, int displayDurationTicks) {
        this.fullText = fullText;
        this.ticksPerCharacter = ticksPerCharacter;
        this.displayDurationTicks = displayDurationTicks;
    }

    /**
     * Advances the animation by one game tick.
     * Reveals characters one at a time based on the configured timing.
     */
    public void tick() {
        if (animationComplete) {
            return;
        }

        // The counter is shared by both phases: it resets to 0 after each character, so the hold
        // phase counts from the last reveal.
        tickCounter++;

        if (isStillTyping()) {
            advanceCharacterIfNeeded();
        } else {
            finishAnimationIfTimeElapsed();
        }
    }

    /** Returns whether there are still characters to be revealed. */
    private boolean isStillTyping() {
        return currentCharIndex < fullText.length();
    }

    /** Reveals the next character if enough ticks have passed. */
    private void advanceCharacterIfNeeded() {
        // The first character appears only after a full ticksPerCharacter wait, never on the first
        // tick.
        if (tickCounter >= ticksPerCharacter) {
            currentCharIndex++;
            tickCounter = 0;
        }
    }

    /** Marks the animation as complete if the display duration has elapsed. */
    private void finishAnimationIfTimeElapsed() {
        // Completion is only checked once all characters are shown; empty text goes straight to
        // this hold phase.
        if (tickCounter >= displayDurationTicks) {
            animationComplete = true;
        }
    }

    /**
     * Returns the portion of text that should currently be displayed.
     * Returns a substring from the start up to the current character index.
     *
     * @return The visible portion of the animated text.
     */
    public String getCurrentText() {
        // Math.min keeps the substring end within the text even if the index grows past its
        // length.
        return fullText.substring(0, Math.min(currentCharIndex, fullText.length()));
    }

    /**
     * Checks if the displayed text has changed since the last check.
     * Useful for triggering sound effects when new characters are revealed.
     *
     * @return true if new characters have been revealed, false otherwise.
     */
    public boolean hasTextChanged() {
        String current = getCurrentText();
        // Mutates previousText, so only the first call after a change returns true; callers must
        // call it once per tick.
        if (!current.equals(previousText)) {
            previousText = current;
            return true;
        }
        return false;
    }

    /**
     * Returns whether the entire animation cycle has completed.
     *
     * @return true if the animation is finished, false otherwise.
     */
    public boolean isFinished() {
        return animationComplete;
    }
}
