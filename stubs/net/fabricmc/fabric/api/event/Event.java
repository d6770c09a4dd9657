package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for a Fabric API event: the listeners registered, and one invoker that calls them all. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> invokerFactory;

    /** Creates an event whose invoker is made from the list of listeners. */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invokerFactory = invokerFactory;
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    /** What the game calls to fire the event. */
    public T invoker() {
        return invokerFactory.apply(List.copyOf(listeners));
    }
}
