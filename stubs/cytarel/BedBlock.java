/*
 * Keeps one shared State instance per Part, so withProperty and cycleProperty switch between those
 * two instances instead of building new states.
 */
package cytarel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import com.google.common.collect.ImmutableMap;

/**
 * Stands in for the host game's bed: a block of two halves, its state's PART the foot (its
 * default state) or the head.
 */
public class BedBlock extends Block {
    public static final Property<Part> PART = new Property<Part>() {
        public String getName() {
            return "part";
        }

        public Collection<Part> getAllowedValues() {
            return Arrays.asList(Part.values());
        }

        public Class<Part> getValueClass() {
            return Part.class;
        }

        public String getName(Part value) {
            return value.name().toLowerCase();
        }
    };
    private final State foot = new State(Part.FOOT);
    private final State head = new State(Part.HEAD);

    @Override
    public BlockState getDefaultState() {
        return foot;
    }

    public enum Part {
        HEAD, FOOT
    }

    private class State implements BlockState {
        private final Part part;

        State(Part part) {
            this.part = part;
        }

        public Collection<Property> getProperties() {
            return Collections.singletonList(PART);
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T get(Property<T> property) {
            return (T) part;
        }

        public <T extends Comparable<T>, V extends T> BlockState withProperty(Property<T> property, V value) {
            return value == Part.HEAD ? head : foot;
        }

        public <T extends Comparable<T>> BlockState cycleProperty(Property<T> property) {
            return this == head ? foot : head;
        }

        public ImmutableMap<Property, Comparable> getValues() {
            return ImmutableMap.of(PART, part);
        }

        public Block getBlock() {
            return BedBlock.this;
        }
    }
}
