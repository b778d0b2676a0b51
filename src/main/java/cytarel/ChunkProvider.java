package cytarel;

/**
 * Answers about the loaded world's chunks: whether one is loaded, and whether the block at a
 * position is solid on its lower face.
 */
public interface ChunkProvider {
    /**
     * hasChunk takes chunk indices, while hasBlockBelow takes block coordinates.
     */
    boolean hasChunk(int chunkX, int chunkZ);

    boolean hasBlockBelow(int x, int y, int z);

    void reset();
}
