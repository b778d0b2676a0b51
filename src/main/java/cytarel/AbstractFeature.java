/*
 * Base for feature generators: a test for blocks that may be overwritten, an empty decorate hook,
 * and a helper that turns a position into dirt. The notify flag goes straight to the parent
 * constructor.
 */
package cytarel;

import java.util.Random;

public abstract class AbstractFeature extends FeatureGenerator {
    public AbstractFeature(boolean notify) {
        super(notify);
    }

    protected boolean isReplaceable(Block block) {
        Material material = block.getMaterial();
        // Air or leaves material, or grass, dirt, or still or flowing water or lava, counts as
        // replaceable. Anything else returns false.
        if (material != Material.AIR && material != Material.LEAVES && block != Blocks.GRASS && block != Blocks.DIRT && block != Blocks.WATER && block != Blocks.FLOWING_WATER && block != Blocks.LAVA && block != Blocks.FLOWING_LAVA) {
            return false;
        }

        return true;
    }

    public void decorate(World2 worldIn, Random rand, BlockPos pos) {
    }

    protected void placeBlockIfDifferent(World2 world, BlockPos position) {
        // Existing dirt is left alone, so no set call is made.
        if (world.getBlockState(position).getBlock() != Blocks.DIRT) {
            setBlock(world, position, Blocks.DIRT.getDefaultState());
        }
    }
}
