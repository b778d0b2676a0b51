package cytarel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posts events to the enabled modules and to the registered listeners.
 */
public class EventBus {
    /**
     * The cache is static, so every bus shares it, keyed by listener class and then by event
     * class.
     */
    private static final Map<Class<?>, Map<Class<?>, List<Method>>> HANDLERS = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lets a handler register or unregister during post, while the running loop
     * keeps its snapshot.
     */
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object listener) {
        // A listener already present by equals is not added again, so it gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    public <E extends Event<?>> E post(E event) {
        // Enabled modules are served before listeners, in the order getModules gives.
        for (Module module : ModuleManager.INSTANCE.getModules()) {
            if (module.isEnabled()) {
                module.handleEvent(event);
            }
        }
        for (Object listener : listeners) {
            deliver(listener, event);
        }
        return event;
    }

    /** Calls the listener's handlers of the event (see handlers). */
    private static void deliver(Object listener, Event<?> event) {
        for (Method method : HANDLERS.computeIfAbsent(listener.getClass(), type -> new ConcurrentHashMap<>())
                .computeIfAbsent(event.getClass(), type -> handlers(listener.getClass(), type))) {
            try {
                method.invoke(listener, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // An exception from a handler stops delivery to the rest and escapes post.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * The listener class's public one-argument methods that take the event's own class; where it
     * has none, those that take the nearest superclass. Found once for each pair of classes.
     */
    private static List<Method> handlers(Class<?> listenerClass, Class<?> eventClass) {
        // The loop stops before Object, so methods that take Object never match.
        for (Class<?> type = eventClass; type != Object.class; type = type.getSuperclass()) {
            List<Method> methods = new ArrayList<>();
            for (Method method : listenerClass.getMethods()) {
                // The type must match exactly. A handler for a supertype is found only when no
                // nearer class has one, and interfaces are never tried.
                if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == type) {
                    methods.add(method);
                }
            }
            if (!methods.isEmpty()) {
                return methods;
            }
        }
        return Collections.emptyList();
    }
}
