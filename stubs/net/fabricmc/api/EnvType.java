package net.fabricmc.api;

/** Stand-in for Fabric's sides of the game. */
public enum EnvType {
    CLIENT
}
