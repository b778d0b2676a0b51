package cytarel;

public class DefaultChunkProvider implements ChunkProvider {

    private final GameClient gameClient = GameClient.getInstance();
    private World2 chunk = null;

    @Override
    public boolean hasChunk(int chunkX, int chunkZ) {
        // Ignores coordinates; caches the loaded world for hasBlockBelow.
        chunk = gameClient.world;

        if (chunk != null) return true;

        return false;
    }

    @Override
    public boolean hasBlockBelow(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Call hasChunk first; before that or after reset, chunk is null.
        return chunk.getBlockState(pos).getBlock().isSideSolid(chunk, pos, EnumFacing.DOWN);
    }

    @Override
    public void reset() {
        chunk = null;
    }
}
