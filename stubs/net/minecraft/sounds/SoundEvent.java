package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/** Stand-in for a sound the game can play. */
public record SoundEvent(Identifier location) {}
