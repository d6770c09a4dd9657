package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

/** Stand-in for the keys of the game's registries. */
public final class Registries {
    /**
     * The game defines many more registry keys.
     */
    public static final ResourceKey<Registry<Biome>> BIOME =
            new ResourceKey<>(Identifier.withDefaultNamespace("worldgen/biome"));

    private Registries() {}
}
