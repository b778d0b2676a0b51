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

    /** One number for the column (or chunk) x, z: x in the high half, z in the low. */
    public static long asLong(int x, int z) {
        return (long) x << 32 | z & 0xFFFFFFFFL;
    }

    /** The world position of the block at x, y, z inside this chunk. */
    public BlockPos getBlock(int x, int y, int z) {
        return new BlockPos((this.x << 4) + x, y, (this.z << 4) + z);
    }
}
