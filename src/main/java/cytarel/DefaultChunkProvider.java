/*
 * Answers chunk and block queries from the client's current world, which hasChunk caches,
 * hasBlockBelow reads and reset clears.
 */
package cytarel;

public class DefaultChunkProvider implements ChunkProvider {

    private final GameClient gameClient = GameClient.getInstance();
    private World2 world = null;

    @Override
    public boolean hasChunk(int chunkX, int chunkZ) {
        // The coordinates are ignored, so any loaded world counts as having the chunk.
        world = gameClient.world;

        if (world != null) return true;

        return false;
    }

    @Override
    public boolean hasBlockBelow(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Call hasChunk first; before that or after reset, world is null.
        return world.getBlockState(pos).getBlock().isSideSolid(world, pos, EnumFacing.DOWN);
    }

    @Override
    public void reset() {
        world = null;
    }
}
