package cytarel;

/**
 * Stands in for the host game's blocks with a tile entity: the world makes one when the block
 * is set.
 */
public interface TileProvider {
    TileEntity createTileEntity(World2 worldIn, int meta);
}
