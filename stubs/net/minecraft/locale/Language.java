package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for the game's language: the English texts from every loaded mod's language file. */
public final class Language {
    private static Language instance;

    private final Map<String, String> texts = new HashMap<>();

    private Language() {
        for (var modId : FabricLoader.getInstance().getModIds()) {
            // Only mods' English files load here; the game adds its own and the player's language.
            var file = Language.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
            if (file == null) {
                continue;
            }
            try (var reader = new InputStreamReader(file, StandardCharsets.UTF_8)) {
                texts.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Loaded on first use. */
    public static Language getInstance() {
        if (instance == null) {
            instance = new Language();
        }
        return instance;
    }

    /** The text for a key, or the key itself where there is none, as the game shows it. */
    public String getOrDefault(String key) {
        return texts.getOrDefault(key, key);
    }
}
