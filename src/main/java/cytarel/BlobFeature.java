/*
 * Fills up to three overlapping rough balls of one block near the ground. generate first lowers
 * the position until the block beneath is grass, dirt or stone. It then stamps each ball and
 * shifts the centre randomly before the next one.
 */
package cytarel;

import java.util.Random;

public class BlobFeature extends FeatureGenerator {


    private final Block fillBlock;

    private final int radius;

    public BlobFeature(Block blockIn, int radius) {
        super(false);
        this.fillBlock = blockIn;
        this.radius = radius;
    }

    @Override
    public boolean generate(World2 world, Random gen, BlockPos position) {
        while (position.getY() > 3) {

            if (!world.isAirBlock(position.down())) {
                Block block = world.getBlockState(position.down()).getBlock();
                if (block == Blocks.GRASS || block == Blocks.DIRT || block == Blocks.STONE) {
                    break;
                }
            }
            position = position.down();
        }

        // Reaching height 3 without finding such a block below places nothing and returns false.
        if (position.getY() <= 3) {
            return false;
        } else {
            int i = this.radius;
            int j = 0;
            // i never changes, so a negative radius places no balls at all.
            for (; i >= 0 && j < 3; ++j) {
                int k = i + gen.nextInt(2);
                int l = i + gen.nextInt(2);
                int i1 = i + gen.nextInt(2);
                // With radius 1 and all three draws equal to 1, k+l+i1 is 6, giving f = 2.498.
                float f = (float) (k + l + i1) * 0.333F + 0.5F;
                for (BlockPos blockPos : BlockPos.getAllInBox(position.add(-k, -l, -i1), position.add(k, l, i1))) {
                    if (blockPos.distanceSq(position) <= (double) (f * f)) {
                        world.setBlockState(blockPos, this.fillBlock.getDefaultState(), 4);
                    }
                }
                // Horizontal shifts range from -(i+1) to i, and the centre sinks by 0 or 1.
                position = position.add(-(i + 1) + gen.nextInt(2 + i * 2), 0 - gen.nextInt(2), -(i + 1) + gen.nextInt(2 + i * 2));
            }

            return true;
        }
    }

}
