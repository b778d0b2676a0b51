package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's list of render chunks to draw in one layer: each is drawn moved
 * from its position to where it lies from the viewer.
 */
public abstract class ChunkRenderDispatcher {
    protected boolean enabled;
    protected final List<RenderChunk> renderChunks = new ArrayList<>();
    private double viewX;
    private double viewY;
    private double viewZ;

    public void initialize(double viewX, double viewY, double viewZ) {
        this.enabled = true;
        this.renderChunks.clear();
        this.viewX = viewX;
        this.viewY = viewY;
        this.viewZ = viewZ;
    }

    public void preRenderChunk(RenderChunk renderChunk) {
        BlockPos pos = renderChunk.getPosition();
        GlStateManager.translate(pos.getX() - viewX, pos.getY() - viewY, pos.getZ() - viewZ);
    }

    public void addRenderChunk(RenderChunk renderChunk) {
        renderChunks.add(renderChunk);
    }

    public abstract void renderBlockLayer(BlockRenderLayer layer);
}
