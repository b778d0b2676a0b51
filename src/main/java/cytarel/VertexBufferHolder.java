package cytarel;

public class VertexBufferHolder extends ChunkRenderTaskBase
{

    private VertexBuffer vertexBuffer = null;

    @Override
	public void doRenderTask(final WorldRenderer p_181826_1_)
    {
        // Finish drawing before uploading; setVertexBuffer must have been called first.
        p_181826_1_.finishDrawing();
        this.vertexBuffer.bufferData(p_181826_1_.getVertexState());
    }

    public void setVertexBuffer(VertexBuffer vertexBufferIn)
    {
        this.vertexBuffer = vertexBufferIn;
    }
}
