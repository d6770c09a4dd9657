package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Fabric mod loader: it reads the fabric.mod.json of every mod on the class path
 * and creates their entrypoints. The config folder is config/ under the working directory, as in
 * the game's folder.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (var url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    /** The ids of the loaded mods. */
    public List<String> getModIds() {
        return mods.stream().map(mod -> mod.get("id").getAsString()).toList();
    }

    /** Creates, in mod order, each class that the mods list under an entrypoint name. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        var entrypoints = new ArrayList<T>();
        for (var mod : mods) {
            var lists = mod.getAsJsonObject("entrypoints");
            if (lists == null || !lists.has(key)) {
                continue;
            }
            for (var name : lists.getAsJsonArray(key)) {
                try {
                    // Only plain string entries are read here; Fabric also accepts an object
                    // giving the class as its value.
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
            }
        }
        return entrypoints;
    }
}
