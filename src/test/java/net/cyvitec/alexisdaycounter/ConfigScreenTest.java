/*
 * Drives the settings screen through Game.play commands: opening it by key or from Mod Menu,
 * setting, resetting and saving options, and closing back to the screen underneath. Each command's
 * printed lines are compared, such as "screen: ..." when a screen opens. Edits stay pending until
 * "save", so the tests check that only saved values reach ConfigManager and the file.
 */
package net.cyvitec.alexisdaycounter;

import static net.cyvitec.alexisdaycounter.Game.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.isxander.yacl3.gui.YACLScreen;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.cyvitec.alexisdaycounter.config.ConfigManager;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The settings screen, opened by the key and by Mod Menu, and what saving it does. */
class ConfigScreenTest {
    /**
     * A press of the mod's settings key, named by its translation key.
     */
    private static final String OPEN = "key key.day-counter.open_settings";

    @BeforeEach
    void reset() throws Exception {
        Game.reset();
    }

    @Test
    void keyOpensTheSettingsWithEveryLabelTranslated() {
        assertEquals(List.of("screen: Day Counter Settings"), play(OPEN, "tick 1"));
        var config = ((YACLScreen) Minecraft.getInstance().screen).config();
        var labels = new ArrayList<Component>();
        var categories = new ArrayList<String>();
        for (var category : config.categories()) {
            categories.add(category.name().getString());
            labels.add(category.name());
            labels.addAll(category.tooltip());
            for (var group : category.groups()) {
                labels.add(group.name());
                labels.addAll(group.description().text());
                for (var option : group.options()) {
                    labels.add(option.name());
                    labels.addAll(option.description().text());
                }
            }
        }
        assertEquals(List.of("Main", "Sounds", "Colours"), categories);
        for (var label : labels) {
            // Here contents() holds the translation key, and a key with no text shows as itself,
            // so equal values mean the label has no translation.
            assertNotEquals(label.contents(), label.getString(), "no text for " + label.contents());
        }
    }

    @Test
    void keyPressedOverAnotherScreenIsDropped() {
        // modmenu opens the mod list with the settings over it, and close returns to the list, so
        // the key press then arrives while another screen is open.
        play("modmenu", "close", OPEN);
        assertEquals(List.of(), play("tick 1"));
        // The dropped press is not kept for later: after the last screen closes and five ticks
        // pass, still nothing opens.
        assertEquals(List.of("screen: none"), play("close", "tick 5"));
    }

    @Test
    void savingAppliesAtOnceAndWritesTheFile() throws Exception {
        // set changes only the pending value, and reset puts text_sound back to its default before
        // save, so the false never reaches the settings.
        play(OPEN, "tick 1", "set day-counter.config.plains_color #112233", "set day-counter.config.text_sound false",
                "reset day-counter.config.text_sound", "save", "close");
        assertEquals(0x112233, ConfigManager.getInstance().plainsColor);
        assertTrue(ConfigManager.getInstance().textSoundEnabled);
        assertTrue(Files.readString(Game.configFile()).contains("\"plainsColor\": " + 0x112233));
        // The saved colour shows on the first letter of a new world, six ticks after joining.
        assertEquals(List.of("sound: ui.button.click", "overlay: D #112233"), play("join overworld plains 50", "tick 6"));

        // Reset then save writes the default plains colour 0x8CB85A; the set after save stays
        // pending and is dropped on close.
        play("leave", "tick 1", OPEN, "tick 1", "reset day-counter.config.plains_color", "save",
                "set day-counter.config.plains_color #445566", "close");
        assertEquals(0x8CB85A, ConfigManager.getInstance().plainsColor);
    }

    @Test
    void masterSwitchOffStopsTheCounterWhileTheKeyStillOpens() {
        // With the master switch off the day text never appears, yet the key still opens the
        // screen below.
        play(OPEN, "tick 1", "set day-counter.config.mod_enabled false", "save", "close");
        assertEquals(List.of(), play("join overworld plains 50", "tick 40"));
        assertEquals(List.of("screen: Day Counter Settings"), play(OPEN, "tick 1"));
    }

    @Test
    void modMenuBuildsTheScreenOverItsOwnAndClosingReturnsThere() {
        // Mod Menu builds the settings over its own list, so closing returns to that list.
        assertEquals(List.of("screen: Mods", "screen: Day Counter Settings"), play("modmenu"));
        assertEquals(List.of("screen: Mods"), play("close"));
    }
}
