package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

/** Stand-in for Fabric API's client tick events. */
public final class ClientTickEvents {
    /** Fired by the game at the start of each client tick. */
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>(listeners -> client -> {
        for (var listener : listeners) {
            listener.onStartTick(client);
        }
    });

    private ClientTickEvents() {}

    /** A listener of the tick's start. */
    @FunctionalInterface
    public interface StartTick {
        void onStartTick(Minecraft client);
    }
}
