package cytarel;

/**
 * Stands in for the host game's tile entity: the block data kept at one position. The world sets
 * its world and position when the block's tile entity is made.
 */
public class TileEntity {
    public World2 world;
    public BlockPos pos;

    public TileEntity() {
    }

    public TileEntity(BlockPos pos) {
        this.pos = pos;
    }

    public Block getBlockType() {
        return world.getBlockState(pos).getBlock();
    }

    /** A block event for this tile; true when it was taken. */
    public boolean receiveClientEvent(int id, int type) {
        return false;
    }
}
