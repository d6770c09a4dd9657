package net.fabricmc.api;

/** Stand-in for Fabric's client entrypoint: the loader calls it once the game starts. */
public interface ClientModInitializer {
    void onInitializeClient();
}
