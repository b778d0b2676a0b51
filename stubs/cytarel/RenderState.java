package cytarel;

/**
 * Stands in for the host game's render state: the GL state calls of GlStateManager, under the
 * name CapeLayer calls it by; ChunkRenderContext is one build of a render chunk.
 */
public class RenderState extends GlStateManager {
    public static class ChunkRenderContext {
        public final RenderChunk renderChunk;

        public ChunkRenderContext(RenderChunk renderChunk) {
            this.renderChunk = renderChunk;
        }
    }
}
