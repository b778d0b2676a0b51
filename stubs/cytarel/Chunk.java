package cytarel;

/**
 * Stands in for the host game's chunk: a 16 by 256 by 16 column of its world's blocks.
 */
public class Chunk {
    private final World2 world;
    public final int xPosition;
    public final int zPosition;

    public Chunk(World2 world, int x, int z) {
        this.world = world;
        this.xPosition = x;
        this.zPosition = z;
    }

    public World2 getWorld() {
        return world;
    }

    public BlockState getBlockState(BlockPos pos) {
        return world.getBlockState(pos);
    }
}
