package cytarel;

import java.util.Arrays;
import java.util.Collection;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;

/**
 * Stands in for the host game's enum state property: the constants of an enum, or those a
 * predicate lets through, each written by its name.
 */
public class PropertyEnum<T extends Enum<T> & NameProvider> extends AbstractProperty<T> {
    private final ImmutableSet<T> values;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        // Two constants with one name pass here; the host game's property throws for that.
        this.values = ImmutableSet.copyOf(values);
    }

    public static <T extends Enum<T> & NameProvider> PropertyEnum<T> create(String name, Class<T> valueClass) {
        return create(name, valueClass, Predicates.<T>alwaysTrue());
    }

    public static <T extends Enum<T> & NameProvider> PropertyEnum<T> create(String name, Class<T> valueClass, Predicate<T> filter) {
        return new PropertyEnum<>(name, valueClass, Collections2.filter(Arrays.asList(valueClass.getEnumConstants()), filter));
    }

    public Collection<T> getAllowedValues() {
        return values;
    }

    public String getName(T value) {
        return value.getName();
    }
}
