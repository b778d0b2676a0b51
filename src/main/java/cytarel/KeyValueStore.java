package cytarel;

/**
 * Interface for a key-value store.
 */
public interface KeyValueStore<K, V> extends Iterable<V> {
    /**
     * Get the value at the given {@code key}.
     */
    V get(K key);

    /**
     * Put the given {@code value} at the given {@code key}.
     */
    void put(K key, V value);
}
