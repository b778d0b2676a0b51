package cytarel;

import java.util.Arrays;
import java.util.Collection;

/**
 * Stands in for the host game's fluid block: its level property, 0 (source) to 15, which is its
 * states' metadata, and the height of the fluid's surface a level gives.
 */
public class FluidBlock extends Block {
    public static final Property<Integer> LEVEL = new Property<Integer>() {
        public String getName() {
            return "level";
        }

        public Collection<Integer> getAllowedValues() {
            return Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
        }

        public Class<Integer> getValueClass() {
            return Integer.class;
        }

        public String getName(Integer value) {
            return value.toString();
        }
    };

    /** The part of the block above the surface: levels 8 and up (falling) count as 0. */
    public static float getFluidHeight(int level) {
        return (level >= 8 ? 0 : level + 1) / 9.0F;
    }

    public FluidBlock() {
        super(Material.WATER, Material.WATER.getColor());
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, LEVEL);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return getDefaultState().withProperty(LEVEL, meta);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return state.get(LEVEL);
    }

    @Override
    public int getOpacity() {
        return 1;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public BlockRenderLayer getBlockLayer() {
        return BlockRenderLayer.TRANSLUCENT;
    }
}
