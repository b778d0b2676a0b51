/*
 * Seeds an attach block on a loaded base block, returning false without changes otherwise. It then
 * spreads it through random air cells touching the cluster, and earlier placements feed later
 * samples.
 */
package cytarel;

import java.util.Random;

public class SideAttachFeatureAlt extends cytarel.FeatureGenerator
{
    @Override
    public boolean generate(World2 worldIn, Random rand, BlockPos position)
    {
        if (!worldIn.isBlockLoaded(position))
        {
            return false;
        }
        else if (worldIn.getBlockState(position.down()).getBlock() != Blocks.BASE_BLOCK)
        {
            return false;
        }
        else
        {
        	worldIn.setBlockState(position, Blocks.ATTACH_BLOCK.getDefaultState(), 2);

        	for (int i = 0; i < 1500; ++i)
        	{
                // Each sample lands within 7 blocks horizontally (e.g. 6-2 gives 4) and up to 11
                // blocks below the seed, never above it.
                BlockPos blockpos = position.add(rand.nextInt(8) - rand.nextInt(8), -rand.nextInt(12), rand.nextInt(8) - rand.nextInt(8));

                if (worldIn.getBlockState(blockpos).getBlock().getMaterial() == Material.AIR)
                {
                	int count = 0;

                	for (EnumFacing facing : EnumFacing.values()) {
						if (worldIn.getBlockState(blockpos.offset(facing)).getBlock() == Blocks.ATTACH_BLOCK) {
							count++;
						}
						// A second attached neighbour already fails the exactly-one test, so the
						// scan stops early.
						if (count > 1) {
							break;
						}
					}

                	// only grow where exactly one neighbour is already an attached block
                	if (count == 1) {
                		worldIn.setBlockState(blockpos, Blocks.ATTACH_BLOCK.getDefaultState(), 2);
                	}
                }
            }

        	// Success does not depend on how many of the 1500 samples placed a block.
        	return true;
        }
    }
}
