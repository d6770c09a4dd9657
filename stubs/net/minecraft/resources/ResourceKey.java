package net.minecraft.resources;

/** Stand-in for the key of a registry or of one of its entries, such as a dimension. */
public record ResourceKey<T>(Identifier identifier) {}
