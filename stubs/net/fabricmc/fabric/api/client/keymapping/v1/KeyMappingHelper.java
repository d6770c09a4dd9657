package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.KeyMapping;

/** Stand-in for Fabric API's key mapping helper: it adds a mod's mapping to the game's controls. */
public final class KeyMappingHelper {
    private static final List<KeyMapping> REGISTERED = new ArrayList<>();

    private KeyMappingHelper() {}

    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        REGISTERED.add(mapping);
        return mapping;
    }

    /** The mappings in the controls, in the order they were registered. */
    public static List<KeyMapping> getRegistered() {
        return Collections.unmodifiableList(REGISTERED);
    }
}
