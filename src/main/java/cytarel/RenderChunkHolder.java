package cytarel;

public class RenderChunkHolder {
	
	private RenderChunk renderChunk;
	private RenderGlobal.ChunkRenderData renderData;

	public RenderChunk getRenderChunk() { return renderChunk; }
    public void setRenderChunk(RenderChunk renderChunk) {
    	this.renderChunk = renderChunk;
    	// Cached data belongs to the previous chunk; rebuild it lazily on next access
    	this.renderData = null;
    }
    public RenderGlobal.ChunkRenderData getRenderData() { 
    	// Built from the current chunk on first access, then reused until setRenderChunk swaps the
    	// chunk.
    	if (renderData == null) {
    		this.renderData = new RenderGlobal.ChunkRenderData(this.renderChunk, null, 0);
    	}
    	return renderData;
    }
}
