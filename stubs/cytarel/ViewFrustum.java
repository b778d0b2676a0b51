package cytarel;

/**
 * Stands in for the host game's grid of render chunks around the viewer: the chunk columns within
 * the render distance of it, sixteen sections high, made by the render-chunk factory.
 */
public class ViewFrustum {
    public final RenderChunk[] renderChunks;
    private final int originX;
    private final int originZ;
    private final int size;

    public ViewFrustum(World2 world, int renderDistance, RenderGlobal renderGlobal, RenderChunkFactory factory, Entity viewer) {
        size = renderDistance * 2 + 1;
        originX = ((int) Math.floor(viewer.posX) >> 4) - renderDistance;
        originZ = ((int) Math.floor(viewer.posZ) >> 4) - renderDistance;
        renderChunks = new RenderChunk[size * size * 16];
        for (int i = 0; i < renderChunks.length; i++) {
            BlockPos pos = new BlockPos((originX + i % size) * 16, i / (size * size) * 16, (originZ + i / size % size) * 16);
            renderChunks[i] = factory.create(world, renderGlobal, pos, i);
        }
    }

    /** The render chunk holding that block, null outside the grid. */
    public RenderChunk getRenderChunk(BlockPos pos) {
        int x = (pos.getX() >> 4) - originX;
        int z = (pos.getZ() >> 4) - originZ;
        int y = pos.getY() >> 4;
        if (x < 0 || z < 0 || y < 0 || x >= size || z >= size || y >= 16) {
            return null;
        }
        return renderChunks[(y * size + z) * size + x];
    }

    public void deleteGlResources() {
        for (RenderChunk renderChunk : renderChunks) {
            renderChunk.reset();
        }
    }
}
