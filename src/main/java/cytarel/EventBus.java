package cytarel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posts events to the enabled modules and to the registered listeners.
 */
public class EventBus {
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    public <E extends Event<?>> E post(E event) {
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

    /**
     * Calls the listener's public one-argument methods that take the event's own class; where it
     * has none, those that take the nearest superclass.
     */
    private static void deliver(Object listener, Event<?> event) {
        for (Class<?> type = event.getClass(); type != Object.class; type = type.getSuperclass()) {
            boolean delivered = false;
            for (Method method : listener.getClass().getMethods()) {
                if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == type) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                    delivered = true;
                }
            }
            if (delivered) {
                return;
            }
        }
    }
}
