package cytarel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the host game's id map: values by number and numbers by value.
 */
public class IdMap<T> {
    /**
     * Keys compare by equals here; the host game's map goes by identity.
     */
    private final Map<T, Integer> ids = new HashMap<>();
    private final Map<Integer, T> values = new HashMap<>();

    public void put(T value, int id) {
        ids.put(value, id);
        values.put(id, value);
    }

    /** The value's number, or -1. */
    public int getId(T value) {
        return ids.getOrDefault(value, -1);
    }

    /** The value of that number, or null. */
    public T getByValue(int id) {
        return values.get(id);
    }
}
