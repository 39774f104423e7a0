// Stand-in for Forge: an event bus that hands each event to the listeners of its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), e -> listener.accept((T) e)));
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
                listeners.add(Map.entry(m.getParameterTypes()[0], e -> {
                    try {
                        m.invoke(isClass ? null : target, e);
                    } catch (InvocationTargetException x) {
                        throw new RuntimeException(x.getCause());
                    } catch (IllegalAccessException x) {
                        throw new IllegalStateException(x);
                    }
                }));
            }
        }
    }

    /**
     * Calls the matching listeners in the order they were added, with no priorities or cancelling;
     * Forge's post orders by priority and returns whether the event was cancelled.
     */
    @Override
    public void post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> l : List.copyOf(listeners)) if (l.getKey().isInstance(event)) l.getValue().accept(event);
    }
}
