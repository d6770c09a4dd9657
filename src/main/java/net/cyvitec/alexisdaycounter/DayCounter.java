package net.cyvitec.alexisdaycounter;

import com.mojang.blaze3d.platform.InputConstants;
import net.cyvitec.alexisdaycounter.animation.AnimationManager;
import net.cyvitec.alexisdaycounter.config.ConfigData;
import net.cyvitec.alexisdaycounter.config.ConfigManager;
import net.cyvitec.alexisdaycounter.config.ConfigScreenBuilder;
import net.cyvitec.alexisdaycounter.milestone.MilestoneHandler;
import net.cyvitec.alexisdaycounter.tracker.DayTracker;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point for the Day Counter mod.
 * This mod displays the current Minecraft day in a customizable format,
 * with animations, milestone celebrations, and comprehensive configuration.
 */
@Environment(EnvType.CLIENT)
public class DayCounter implements ClientModInitializer {

    /** Unique identifier for this mod, used in registries and resource paths. */
    public static final String MOD_ID = "alexis-day-counter";

    /** Human-readable name of the mod. */
    public static final String MOD_NAME = "Day Counter";

    /** Logger instance for this mod. */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Key binding to open the settings screen. */
    private static KeyMapping openSettingsKey;

    /**
     * Called when the mod is initialized on the client side.
     * Sets up key bindings, event handlers, and mod components.
     */
    @Override
    public void onInitializeClient() {
        // Registered before the tick handler so openSettingsKey is non-null by the first tick,
        // since handleSettingsKey dereferences it unconditionally.
        registerKeyBinding();

        // One tracker, animation manager and milestone handler live for the whole client session
        // and are captured by the tick lambda; leaving a world resets them instead of recreating
        // them.
        final var dayTracker = new DayTracker();
        final var animationManager = new AnimationManager();
        final var milestoneHandler = new MilestoneHandler();

        // Main tick event handler - processes day tracking and text display
        ClientTickEvents.START_CLIENT_TICK.register((client) -> {
            // Runs before the modEnabled check so the settings screen can still be opened while
            // the mod is disabled, which is the only way to re-enable it from in game.
            handleSettingsKey(client);

            var config = ConfigManager.getInstance();
            if (!config.modEnabled) return;

            // Reset state when world is unloaded
            if (client.level == null) {
                // With no level loaded all three components are reset, so joining another world
                // starts with no leftover animation or milestone state.
                dayTracker.reset();
                animationManager.reset();
                milestoneHandler.reset();
                return;
            }

            long currentDay = dayTracker.calculateCurrentDay(client.level);

            // Handle day transitions
            if (dayTracker.handleDayTransition(currentDay, client.level)) {
                // A new day restarts the typing animation and clears milestone state, so a
                // milestone for the new day can fire once the animation ends.
                animationManager.startNewDayAnimation(currentDay);
                milestoneHandler.reset();
            }

            // Ticked every tick, not only on transitions, so the typing and hold phases keep
            // advancing between day changes.
            animationManager.tick(client, currentDay);

            // Milestones wait until the day text has finished, so the two overlay messages do not
            // overwrite each other mid-animation.
            if (animationManager.isAnimationFinished()) {
                milestoneHandler.checkAndDisplayMilestone(client, currentDay);
            }
        });

        LOGGER.info("[{}]: Initialized!", MOD_NAME);
    }

    /**
     * Registers the key binding for opening the mod settings screen.
     * Creates a custom category in the Minecraft controls menu.
     */
    private void registerKeyBinding() {
        // The category id is namespaced with MOD_ID so it cannot collide with categories from
        // other mods.
        final var category = KeyMapping.Category.register(Identifier.fromNamespaceAndPath(MOD_ID, "main"));

        openSettingsKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.day-counter.open_settings",
                InputConstants.UNKNOWN.getValue(),
                category
        ));
    }

    /**
     * Handles the key press event for opening the settings screen.
     *
     * @param client The Minecraft client instance.
     */
    private void handleSettingsKey(Minecraft client) {
        // consumeClick drains the queued press even when a screen is open, so a press made inside
        // a menu is dropped rather than opening settings later.
        if (openSettingsKey.consumeClick() && client.screen == null) {
            // Null parent means closing the config screen returns to the game.
            client.setScreen(ConfigScreenBuilder.createScreen(null));
        }
    }
}
