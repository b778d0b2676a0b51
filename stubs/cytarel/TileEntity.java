package cytarel;

/**
 * Stands in for the host game's tile entity: the block data kept at one position. The world sets
 * its world and position when the block's tile entity is made. Saved, it writes its position;
 * the project's files name saving and loading in two ways, and a call reaches the form a
 * subclass overrides.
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

    public void writeToNBT(DataTag compound) {
        writeToNbt(compound);
    }

    public void writeToNbt(DataTag compound) {
        compound.setInteger("x", pos.getX());
        compound.setInteger("y", pos.getY());
        compound.setInteger("z", pos.getZ());
    }

    public void readFromNBT(DataTag compound) {
        readFromNbt(compound);
    }

    public void readFromNbt(DataTag compound) {
        pos = new BlockPos(compound.getInteger("x"), compound.getInteger("y"), compound.getInteger("z"));
    }

    /** The packet that brings the client its data, or null when it sends none. */
    public PacketVisitor getDescriptionPacket() {
        return null;
    }
}
