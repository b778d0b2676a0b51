package cytarel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Stands in for the host game's block-state container: a block's properties and one state for
 * each mix of their values. A state is changed by looking up the state of the other mix.
 */
public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<Property> properties;
    private final Map<Map<Property, Comparable>, BlockState> states = new LinkedHashMap<>();

    /**
     * Properties keep the order they are given in and are not checked, unlike the host game's
     * container, which sorts them by name and throws on a duplicate name, so the order of
     * getValidStates can differ.
     */
    public BlockStateContainer(Block block, Property... properties) {
        this.block = block;
        this.properties = ImmutableList.copyOf(properties);
        List<Map<Property, Comparable>> mixes = new ArrayList<>();
        mixes.add(new LinkedHashMap<>());
        for (Property property : properties) {
            List<Map<Property, Comparable>> next = new ArrayList<>();
            for (Map<Property, Comparable> mix : mixes) {
                for (Object value : property.getAllowedValues()) {
                    Map<Property, Comparable> longer = new LinkedHashMap<>(mix);
                    longer.put(property, (Comparable) value);
                    next.add(longer);
                }
            }
            mixes = next;
        }
        for (Map<Property, Comparable> mix : mixes) {
            states.put(mix, new State(ImmutableMap.copyOf(mix)));
        }
    }

    /** Each property at its first value. */
    public BlockState getBaseState() {
        return states.values().iterator().next();
    }

    public ImmutableList<BlockState> getValidStates() {
        return ImmutableList.copyOf(states.values());
    }

    private class State implements BlockState {
        private final ImmutableMap<Property, Comparable> values;

        State(ImmutableMap<Property, Comparable> values) {
            this.values = values;
        }

        public Collection<Property> getProperties() {
            return properties;
        }

        public <T extends Comparable<T>> T get(Property<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getUnlocalizedName());
            }
            return property.getValueClass().cast(values.get(property));
        }

        public <T extends Comparable<T>, V extends T> BlockState withProperty(Property<T> property, V value) {
            if (!values.containsKey(property) || !property.getAllowedValues().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block.getUnlocalizedName());
            }
            Map<Property, Comparable> mix = new LinkedHashMap<>(values);
            mix.put(property, value);
            return states.get(mix);
        }

        public <T extends Comparable<T>> BlockState cycleProperty(Property<T> property) {
            Iterator<T> it = property.getAllowedValues().iterator();
            T first = it.next();
            for (T value = first; ; value = it.next()) {
                if (value.equals(get(property))) {
                    return withProperty(property, it.hasNext() ? it.next() : first);
                }
            }
        }

        public ImmutableMap<Property, Comparable> getValues() {
            return values;
        }

        public Block getBlock() {
            return block;
        }

        /** The block's name and its values, as block[name=value,...]. */
        @Override
        public String toString() {
            // The name is the unlocalized name less its first five characters, where the host
            // game's state prints the block's registry name.
            StringBuilder text = new StringBuilder(block.getUnlocalizedName().substring(5));
            String sep = "[";
            for (Map.Entry<Property, Comparable> entry : values.entrySet()) {
                text.append(sep).append(entry.getKey().getName()).append('=').append(entry.getKey().getName(entry.getValue()));
                sep = ",";
            }
            return values.isEmpty() ? text.toString() : text.append(']').toString();
        }
    }
}
