package net.minecraft.world.level.biome;

/** Stand-in for a biome: its id is kept in the biome registry, as in the game. */
public class Biome {}
