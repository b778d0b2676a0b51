package cytarel;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

/**
 * Stands in for the host game's whole-number state property: the numbers from min to max.
 */
public class PropertyInteger extends AbstractProperty<Integer> {
    private final ImmutableSet<Integer> values;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        ImmutableSet.Builder<Integer> builder = ImmutableSet.builder();
        // Unlike the game's class, there is no range check: a min above max gives an empty set,
        // where the game throws for a negative min or a max not above min.
        for (int i = min; i <= max; i++) {
            builder.add(i);
        }
        values = builder.build();
    }

    public static PropertyInteger create(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    public Collection<Integer> getAllowedValues() {
        return values;
    }

    public String getName(Integer value) {
        return value.toString();
    }
}
