package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

/** Stand-in for a game registry: values and their ids, both ways. */
public class Registry<T> {
    private final Map<Identifier, T> byId = new HashMap<>();
    private final Map<T, Identifier> ids = new HashMap<>();

    /** Adds a value under an id. */
    public T register(Identifier id, T value) {
        // A repeated id overwrites here; the game's registries throw instead.
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    /** The value registered under an id, or null. */
    public T getValue(Identifier id) {
        return byId.get(id);
    }

    /** The id of a value, or null when it is not registered. */
    public Identifier getKey(T value) {
        return ids.get(value);
    }
}
