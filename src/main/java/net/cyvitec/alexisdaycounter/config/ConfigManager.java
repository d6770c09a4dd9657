package net.cyvitec.alexisdaycounter.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.cyvitec.alexisdaycounter.DayCounter;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds the one live ConfigData, read from the config folder on first use and written back there
 * when the settings screen saves. Every part of the mod reads its settings from this object, so a
 * saved change takes effect at once.
 */
public final class ConfigManager {
    /** Pretty-printed so the file can be read and edited by hand. */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Game.restartSettings in the tests clears this field by its name through reflection, so
     * renaming it breaks those tests.
     */
    private static ConfigData instance;

    private ConfigManager() {}

    /**
     * Returns the live settings, reading them on the first call. Gson builds the object through
     * its no-argument constructor, so any field missing from the file keeps its initialiser.
     *
     * @return The settings that the mod uses now.
     */
    public static ConfigData getInstance() {
        // Once read, the same object is kept for the rest of the run, and edits to the file are
        // not seen until this field is cleared.
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    /**
     * Writes the live settings to the config file, creating the folder if needed.
     */
    public static void save() {
        var path = configFile();
        try {
            Files.createDirectories(path.getParent());
            // Going through getInstance means a save before any read writes the file's own
            // settings, or the defaults, and never null.
            Files.writeString(path, GSON.toJson(getInstance()));
        } catch (IOException e) {
            // Logged rather than thrown, so the screen still closes and the live settings keep the
            // change until the game restarts.
            DayCounter.LOGGER.error("Could not save the settings to {}", path, e);
        }
    }

    /** A missing, empty, unreadable or malformed file gives the defaults. */
    private static ConfigData load() {
        var path = configFile();
        if (Files.exists(path)) {
            try (var reader = Files.newBufferedReader(path)) {
                var loaded = GSON.fromJson(reader, ConfigData.class);
                // Gson gives null, not an exception, for a file with no content, so this check is
                // what turns an empty file into the defaults.
                if (loaded != null) {
                    return loaded;
                }
            } catch (IOException | JsonParseException e) {
                DayCounter.LOGGER.warn("Could not read the settings from {}, using the defaults", path, e);
            }
        }
        return new ConfigData();
    }

    private static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve(DayCounter.MOD_ID + ".json");
    }
}
