package cytarel;

/**
 * Stands in for the host game's render chunk: the 16 by 16 by 16 blocks from its position that
 * are drawn together.
 */
public class RenderChunk {
    private final BlockPos position;

    public RenderChunk(BlockPos position) {
        this.position = position;
    }

    public BlockPos getPosition() {
        return position;
    }
}
