package cytarel;

/**
 * Looks up blocks in the game's world.
 */
public final class BlockUtil {
    private BlockUtil() {
    }

    /** The block at the block position that holds the point. */
    public static Block getBlockAt(double x, double y, double z) {
        // BlockPos floors each coordinate, so -0.5 lands on -1, not 0.
        BlockPos pos = new BlockPos(x, y, z);
        // This needs a loaded world; it reads the client's current world.
        return GameClient.getInstance().world.getBlockState(pos).getBlock();
    }
}
