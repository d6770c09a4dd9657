/*
 * Checks that the settings survive a save and a restart, and that a bad or partial file falls back
 * to the defaults field by field. Each test starts from Game.reset, which deletes the file and
 * forgets the live object; Game.restartSettings then makes the next getInstance read the file
 * again.
 */
package net.cyvitec.alexisdaycounter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.Gson;
import java.nio.file.Files;
import net.cyvitec.alexisdaycounter.config.ConfigData;
import net.cyvitec.alexisdaycounter.config.ConfigManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The settings kept in config/alexis-day-counter.json across restarts. */
class ConfigManagerTest {
    /**
     * Settings are compared through their Gson text, which covers every serialised field in one
     * string.
     */
    private static final String DEFAULTS = new Gson().toJson(new ConfigData());

    @BeforeEach
    void reset() throws Exception {
        Game.reset();
    }

    @Test
    void savedValueIsReadBackOnTheNextStart() throws Exception {
        ConfigManager.getInstance().milestone1000Enabled = false;
        ConfigManager.save();
        // Without this, getInstance would return the object just changed, and the test would pass
        // without reading the file.
        Game.restartSettings();
        assertFalse(ConfigManager.getInstance().milestone1000Enabled);
    }

    @Test
    void missingEmptyOrMalformedFileGivesTheDefaults() throws Exception {
        assertEquals(DEFAULTS, new Gson().toJson(ConfigManager.getInstance()));
        // An empty file makes Gson return null, a cut-off one throws JsonParseException, and a
        // word where a number belongs also throws, so each case falls back to new ConfigData.
        for (var content : new String[] {"", "{ \"modEnabled\": ", "{ \"defaultColor\": \"white\" }"}) {
            Files.writeString(Game.configFile(), content);
            Game.restartSettings();
            assertEquals(DEFAULTS, new Gson().toJson(ConfigManager.getInstance()), content);
        }
    }

    @Test
    void fieldsMissingFromTheFileKeepTheirDefaults() throws Exception {
        // Only desertColor is in the file, so the expected object is the defaults with just that
        // field changed.
        Files.writeString(Game.configFile(), "{ \"desertColor\": 1 }");
        Game.restartSettings();
        var expected = new ConfigData();
        expected.desertColor = 1;
        assertEquals(new Gson().toJson(expected), new Gson().toJson(ConfigManager.getInstance()));
    }
}
