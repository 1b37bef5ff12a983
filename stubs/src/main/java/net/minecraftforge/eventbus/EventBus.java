// Stand-in for Forge's EventBus (not the real game): posts to the listeners of an event's classes.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final Map<Class<?>, List<Consumer<Event>>> listeners = new HashMap<>();

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        addListener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener);
    }

    @SuppressWarnings("unchecked")
    private void addListener(Class<?> type, Consumer<?> listener) {
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add((Consumer<Event>) listener);
    }

    @Override
    public void register(Object target) {
        // Only the static listeners of a Class are taken, while Forge also accepts instances.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                addListener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                });
            }
        }
    }

    @Override
    public boolean post(Event event) {
        for (Class<?> type = event.getClass(); type != null; type = type.getSuperclass()) {
            // Listeners still run after the event is canceled, and priority is ignored, unlike
            // Forge.
            for (Consumer<Event> listener : List.copyOf(listeners.getOrDefault(type, List.of()))) listener.accept(event);
        }
        return event.isCanceled();
    }
}
