package cytarel;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;

/**
 * Property values are Comparable, so the values of each property can be ordered.
 */
public interface BlockState {
    Collection<Property> getProperties();

    <T extends Comparable<T>> T get(Property<T> property);

    <T extends Comparable<T>, V extends T>BlockState withProperty(Property<T> property, V value);

    <T extends Comparable<T>>BlockState cycleProperty(Property<T> property);

    ImmutableMap<Property, Comparable> getValues();

    Block getBlock();

    /** The callers' other name for get. */
    default <T extends Comparable<T>> T getValue(Property<T> property) {
        return get(property);
    }
}
