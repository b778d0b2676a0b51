package cytarel;

/**
 * Stands in for the host game's view frustum: the render chunks of the view, the render distance
 * in chunks around the viewer's chunk across and the 16 chunks of the world's height.
 */
public class ViewFrustum {
    public final RenderChunk[] renderChunks;
    private final int size;
    private final int originX;
    private final int originZ;

    /** The chunks around the chunk of the block x, z. */
    public ViewFrustum(int renderDistanceChunks, int x, int z) {
        size = renderDistanceChunks * 2 + 1;
        originX = (x >> 4) - renderDistanceChunks;
        originZ = (z >> 4) - renderDistanceChunks;
        renderChunks = new RenderChunk[size * 16 * size];
        for (int i = 0; i < renderChunks.length; i++) {
            renderChunks[i] = new RenderChunk(new BlockPos((originX + i % size) << 4, i / size % 16 << 4, (originZ + i / size / 16) << 4));
        }
    }

    /** The render chunk holding the block, or null outside the view. */
    public RenderChunk getRenderChunk(BlockPos pos) {
        int x = (pos.getX() >> 4) - originX;
        int y = pos.getY() >> 4;
        int z = (pos.getZ() >> 4) - originZ;
        return x < 0 || y < 0 || z < 0 || x >= size || y >= 16 || z >= size ? null : renderChunks[(z * 16 + y) * size + x];
    }
}
