/*
 * Keeps the most recent elements up to a fixed capacity and overwrites the oldest once full. add
 * takes the write lock and toArray takes the read lock, so a snapshot never sees a half-finished
 * add.
 */
package cytarel;

import java.lang.reflect.Array;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RingBuffer<T> {
    private final T[] elements;
    private final Class<? extends T> elementType;
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private int size;
    private int writeIndex;

    @SuppressWarnings("unchecked")
    public RingBuffer(Class<? extends T> elementType, int capacity) {
        this.elementType = elementType;
        elements = (T[]) Array.newInstance(elementType, capacity);
    }

    public T add(T element) {
        lock.writeLock().lock();
        elements[writeIndex] = element;
        writeIndex = (writeIndex + 1) % capacity();
        // Size stops growing at capacity, and after that each add replaces the oldest element.
        if (size < capacity()) {
            size++;
        }
        lock.writeLock().unlock();
        return element;
    }

    public int capacity() {
        lock.readLock().lock();
        int capacity = elements.length;
        lock.readLock().unlock();
        return capacity;
    }

    // Returns the stored elements, oldest first
    @SuppressWarnings("unchecked")
    public T[] toArray() {
        lock.readLock().lock();
        T[] array = (T[]) Array.newInstance(elementType, size);

        for (int i = 0; i < size; i++) {
            // With capacity 4, size 4 and writeIndex 1, i = 0 gives (1 - 4) % 4 = -3, because Java
            // keeps the sign, so adding 4 yields slot 1, the oldest.
            int index = (writeIndex - size + i) % capacity();
            if (index < 0) {
                index += capacity();
            }
            array[i] = elements[index];
        }

        lock.readLock().unlock();
        return array;
    }
}
