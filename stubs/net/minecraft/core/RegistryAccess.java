package net.minecraft.core;

import java.util.Map;
import net.minecraft.resources.ResourceKey;

/** Stand-in for the registries that a level can see. */
public class RegistryAccess {
    private final Map<ResourceKey<?>, Registry<?>> registries;

    public RegistryAccess(Map<ResourceKey<?>, Registry<?>> registries) {
        this.registries = registries;
    }

    /** The registry under a key; throws when there is none. */
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        var registry = registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key.identifier());
        }
        return (Registry<T>) registry;
    }
}
