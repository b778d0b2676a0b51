package cytarel;

import java.util.Collection;
import java.util.Collections;

import com.google.common.collect.ImmutableMap;

/**
 * Stands in for the host game's block. Each block state has a number in blockStateIds: the
 * block's id times 16, plus the state's metadata.
 */
public class Block {
    public static final IdMap<BlockState> blockStateIds = new IdMap<>();

    private final BlockState defaultState = new BlockState() {
        public Collection<Property> getProperties() {
            return Collections.emptyList();
        }

        public <T extends Comparable<T>> T get(Property<T> property) {
            throw new IllegalArgumentException("No property " + property);
        }

        public <T extends Comparable<T>, V extends T> BlockState withProperty(Property<T> property, V value) {
            throw new IllegalArgumentException("No property " + property);
        }

        public <T extends Comparable<T>> BlockState cycleProperty(Property<T> property) {
            throw new IllegalArgumentException("No property " + property);
        }

        public ImmutableMap<Property, Comparable> getValues() {
            return ImmutableMap.of();
        }

        public Block getBlock() {
            return Block.this;
        }
    };

    /** Whether the block keeps a tile entity, as containers do. */
    protected boolean isBlockContainer;

    public boolean hasTileEntity() {
        return isBlockContainer;
    }

    public BlockState getDefaultState() {
        return defaultState;
    }

    static Block register(int id, Block block) {
        blockStateIds.put(block.getDefaultState(), id << 4);
        return block;
    }
}
