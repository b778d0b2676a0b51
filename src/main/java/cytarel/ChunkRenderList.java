/*
 * Draws each queued chunk's compiled display list for one block layer, then resets shared GL state
 * and empties the queue.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public class ChunkRenderList extends ChunkRenderDispatcher
{
    private static final String classId = "CL_00000957";

    @Override
    public void renderBlockLayer(BlockRenderLayer layer)
    {
        if (enabled)
        {
            if (renderChunks.size() == 0)
            {
                return;
            }

            // Each entry is cast to LayeredRenderChunk, so any other RenderChunk subtype here
            // throws ClassCastException.
            for (RenderChunk renderchunk : renderChunks)
            {
                LayeredRenderChunk layeredChunk = (LayeredRenderChunk) renderchunk;

                // The push/pop pair keeps each chunk's preRenderChunk transform from carrying over
                // to the next chunk.
                GlStateManager.pushMatrix();
                preRenderChunk(renderchunk);

                GL11.glCallList(layeredChunk.getDisplayListIndex(layer, layeredChunk.getCompiledLayers()));

                GlStateManager.popMatrix();
            }

            if (Config.isShaders())
            {
                GlStateManager.resetShader();
            }

            GlStateManager.resetColor();

            // After this, the next layer call draws nothing unless chunks are queued again.
            renderChunks.clear();
        }
    }

}
