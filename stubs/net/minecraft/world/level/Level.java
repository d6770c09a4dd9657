package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

/** Stand-in for a loaded level: its dimension, its clock and the biome at each position. */
public class Level {
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final Map<BlockPos, Biome> biomes = new HashMap<>();
    private long clockTime;

    public Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, long clockTime) {
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.clockTime = clockTime;
    }

    /** Ticks since the world began, as the overworld's clock counts them. */
    public long getOverworldClockTime() {
        return clockTime;
    }

    /** Advances the clock by one tick. */
    public void tickTime() {
        clockTime++;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        // Unset positions give a holder of null; the game always finds a biome.
        return Holder.direct(biomes.get(pos));
    }

    public void setBiome(BlockPos pos, Biome biome) {
        biomes.put(pos, biome);
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }
}
