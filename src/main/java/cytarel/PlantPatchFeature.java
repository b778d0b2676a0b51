/*
 * Scatters up to ten plant blocks near a position, each only on air where placement is allowed.
 */
package cytarel;

import java.util.Random;

public class PlantPatchFeature extends FeatureGenerator
{
	@Override
	public boolean generate(World2 worldIn, Random rand, BlockPos position)
	{
		for (int i = 0; i < 10; ++i)
		{
			// Each offset is a difference of two draws, spanning -7 to 7 here and -3 to 3
			// vertically.
			int j = position.getX() + rand.nextInt(8) - rand.nextInt(8);
			int k = position.getY() + rand.nextInt(4) - rand.nextInt(4);
			int l = position.getZ() + rand.nextInt(8) - rand.nextInt(8);

			if ((worldIn.isAirBlock(new BlockPos(j, k, l))) && (Blocks.PLANT_BLOCK.canPlaceBlockAt(worldIn, new BlockPos(j, k, l))))
				worldIn.setBlockState(new BlockPos(j, k, l), Blocks.PLANT_BLOCK.getDefaultState(), 2);
		}

		return true;
	}
}
