package cytarel;

/**
 * Stands in for the host game's chunk position.
 */
public class ChunkPos {
    public final int x;
    public final int z;

    public ChunkPos(int x, int z) {
        this.x = x;
        this.z = z;
    }

    /** The world position of the block at x, y, z inside this chunk. */
    public BlockPos getBlock(int x, int y, int z) {
        return new BlockPos((this.x << 4) + x, y, (this.z << 4) + z);
    }
}
