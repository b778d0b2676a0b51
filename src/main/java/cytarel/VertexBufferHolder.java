/*
 * Finishes the renderer's current drawing and uploads its vertex state into the assigned vertex
 * buffer; setVertexBuffer must be called before doRenderTask.
 */
package cytarel;

public class VertexBufferHolder extends ChunkRenderTaskBase
{

    private VertexBuffer vertexBuffer = null;

    @Override
	public void doRenderTask(final WorldRenderer worldRenderer)
    {
        worldRenderer.finishDrawing();
        this.vertexBuffer.bufferData(worldRenderer.getVertexState());
    }

    public void setVertexBuffer(VertexBuffer vertexBufferIn)
    {
        this.vertexBuffer = vertexBufferIn;
    }
}
