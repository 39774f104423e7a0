// Stand-in for Forge: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens with the consumer to the event type it takes. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Listens with the @SubscribeEvent methods of an object, or the static ones of a class. */
    void register(Object target);

    void post(Event event);
}
