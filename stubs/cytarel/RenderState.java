package cytarel;

/**
 * Stands in for the host game's render state; ChunkRenderContext is one build of a render chunk.
 */
public class RenderState {
    public static class ChunkRenderContext {
        public final RenderChunk renderChunk;

        public ChunkRenderContext(RenderChunk renderChunk) {
            this.renderChunk = renderChunk;
        }
    }
}
