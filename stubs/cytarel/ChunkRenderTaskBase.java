package cytarel;

/**
 * Stands in for the host game's uploader of a finished vertex buffer: here it draws the buffer.
 */
public class ChunkRenderTaskBase {
    public void upload(WorldRenderer worldRenderer) {
        worldRenderer.draw();
    }
}
