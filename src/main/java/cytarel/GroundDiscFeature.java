/*
 * Finds ground by stepping down through air from the given position, then turns soft and ground
 * blocks in a random-radius disc, three layers thick, into the fill block.
 */
package cytarel;

import java.util.Random;

public class GroundDiscFeature extends FeatureGenerator {

	private Block fillBlock = Blocks.FILL;
	private int radius;

	public GroundDiscFeature(int maxRadius) {
			this.radius = maxRadius;
	}

	@Override
	public boolean generate(World2 worldIn, Random rand, BlockPos position) {
		// Move down through air until reaching the surface
		while (worldIn.isAirBlock(position) && position.getY() > 2)
			position = position.down();

		// Nothing is placed if the descent stops on anything but ground.
		if (worldIn.getBlockState(position).getBlock() != Blocks.GROUND)
			return false;
		// Radius ranges from 2 to radius-1, e.g. 2..4 for radius 5; radius must exceed 2 or
		// nextInt throws.
		int spawnRadius = rand.nextInt(radius-2) + 2;
		int spawnHeight = 1;
		for (int x = position.getX() - spawnRadius; x <= position.getX() + spawnRadius; x++) {
			for (int z = position.getZ() - spawnRadius; z <= position.getZ() + spawnRadius; z++) {
				int x2 = x - position.getX();
				int z2 = z - position.getZ();
				// Keeps the square's cells inside the circle: with radius 3, offset (2,2) gives 8
				// ≤ 9 and is filled.
				if (x2 * x2 + z2 * z2 <= spawnRadius * spawnRadius) {
					for (int y = position.getY() - spawnHeight; y <= position.getY() + spawnHeight; y++) {
						BlockPos pos = new BlockPos(x, y, z);
						Block currentBlock = worldIn.getBlockState(pos).getBlock();
						if (currentBlock == Blocks.SOFT_A || currentBlock == Blocks.GROUND
								|| currentBlock == Blocks.SOFT_B)
							worldIn.setBlockState(pos, fillBlock.getDefaultState(), 2);
					}
				}
			}
		}

		return true;
	}
}
