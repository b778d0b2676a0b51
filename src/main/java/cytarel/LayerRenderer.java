/*
 * Draws each queued render chunk's vertex buffer for one block layer as quads, then unbinds the
 * array buffer, resets the color and empties the queue. Each chunk is drawn between a matrix push
 * and pop, so matrix changes made while preparing one chunk do not carry over to the next.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public class LayerRenderer extends ChunkRenderDispatcher
{
    private static final String __OBFID = "CL_00002533";


    @Override
	public void renderBlockLayer(BlockRenderLayer blockLayerIn)
    {
        if (this.enabled)
        {
            for (final RenderChunk renderChunk : this.renderChunks)
            {
            	GlStateManager.pushMatrix();

                // The buffer is picked by the layer's ordinal, so each chunk holds one buffer per
                // block layer.
                final VertexBuffer vertexbuffer = renderChunk.getVertexBuffer(blockLayerIn.ordinal());
                this.preRenderChunk(renderChunk);
                renderChunk.resetState();
                vertexbuffer.bindBuffer();
                // Pointers are set after binding because their byte offsets refer to the currently
                // bound buffer.
                this.setupArrayPointers();
                vertexbuffer.drawArrays(GL11.GL_QUADS);
                
            	GlStateManager.popMatrix();
            }
            
            OpenGlHelper.bindBuffer(OpenGlHelper.ARRAY_BUFFER, 0);
            GlStateManager.resetColor();

            // Clearing the queue means each queued chunk is drawn only once per fill.
            renderChunks.clear();
        }
    }
    
    private void setupArrayPointers()
    {
    	if (Config.isShaders())
    	{
    		wellevia.client.attribState.setupAttributes();
    	}
    	else
    	{
    		// 28-byte vertices: position, color, texture coordinates, lightmap coordinates
    		GL11.glVertexPointer(3, GL11.GL_FLOAT, 28, 0);
    		// The color sits after three 4-byte floats (offset 12), texture coordinates after 4
    		// color bytes (16), and lightmap shorts after two more floats (24).
    		GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, 28, 12);
    		GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 28, 16);
    		OpenGlHelper.setClientActiveTexture(OpenGlHelper.lightmapTexUnit);
    		GL11.glTexCoordPointer(2, GL11.GL_SHORT, 28, 24);
    		// Switching back to the default unit makes later texture-coordinate pointer calls
    		// target it again.
    		OpenGlHelper.setClientActiveTexture(OpenGlHelper.defaultTexUnit);
    	}
    }
}
