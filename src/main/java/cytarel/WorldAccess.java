/*
 * Declares the world queries (tile entities, block states, light, biomes, redstone power, daytime,
 * dimension and world type) that callers need for position-based lookups.
 */
package cytarel;

/**
 * Game world interface necessary to perform certain functions.
 *
 */
public interface WorldAccess
{
	TileEntity getTileEntity(BlockPos pos);
	int getCombinedLight(BlockPos pos, int lightValue);

	BlockState getBlockState(BlockPos pos);

	boolean isAirBlock(BlockPos pos);

	Biome getBiome(BlockPos pos);

	boolean isDaytime();

	int getRedstonePower(BlockPos pos, EnumFacing facing);

	int getStrongPower(BlockPos pos, EnumFacing facing);

	WorldProvider getDimension();

	WorldType getWorldType();
}
