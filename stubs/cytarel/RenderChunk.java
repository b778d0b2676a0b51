package cytarel;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's render chunk: a 16 by 16 by 16 section of the world built into
 * one vertex buffer (or display list) per block layer.
 */
public class RenderChunk {
    /** The corners of each face, in the order of EnumFacing. */
    static final int[][] CORNERS = {
        {0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1}, {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0},
        {0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0}, {0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1},
        {0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0}, {1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1}};
    protected final World2 world;
    protected final RenderGlobal renderGlobal;
    private final BlockPos position;
    public final int index;
    private final VertexBuffer[] vertexBuffers = new VertexBuffer[BlockRenderLayer.values().length];
    private final FloatBuffer modelviewMatrix = BufferFactory.createFloatBuffer(16);
    private CompiledRenderChunk compiled = CompiledRenderChunk.DUMMY;
    private boolean needsUpdate = true;

    public RenderChunk(World2 world, RenderGlobal renderGlobal, BlockPos pos, int index) {
        this.world = world;
        this.renderGlobal = renderGlobal;
        this.position = pos;
        this.index = index;
        if (renderGlobal.isVboEnabled()) {
            for (int i = 0; i < vertexBuffers.length; i++) {
                vertexBuffers[i] = new VertexBuffer(VertexFormats.BLOCK);
            }
        }
        // A hair larger than 1 about the centre, so neighbouring chunks leave no seams.
        float scale = 1.000001F;
        modelviewMatrix.put(new float[] {scale, 0, 0, 0, 0, scale, 0, 0, 0, 0, scale, 0, 8 - 8 * scale, 8 - 8 * scale, 8 - 8 * scale, 1}).flip();
    }

    public BlockPos getPosition() {
        return position;
    }

    public VertexBuffer getVertexBuffer(int layer) {
        return vertexBuffers[layer];
    }

    public CompiledRenderChunk getCompiledLayers() {
        return compiled;
    }

    public boolean isNeedsUpdate() {
        return needsUpdate;
    }

    public void setNeedsUpdate() {
        needsUpdate = true;
    }

    /** Multiplies in the chunk's own model matrix. */
    public void resetState() {
        GL11.glMultMatrix(modelviewMatrix);
    }

    /** Frees the chunk's vertex buffers; it draws nothing after. */
    public void reset() {
        for (VertexBuffer buffer : vertexBuffers) {
            if (buffer != null) {
                buffer.deleteBuffer();
            }
        }
        compiled = CompiledRenderChunk.DUMMY;
    }

    /** Builds each layer's vertices from the world's blocks and uploads the layers drawn. */
    public void rebuildChunk() {
        // Built at once on the calling thread, unlike the game's class, which compiles chunks on
        // worker threads; here no tile entities are gathered, and the translucent layer's quads
        // are not sorted by distance from the camera.
        CompiledRenderChunk compiled = new CompiledRenderChunk();
        VisGraph visGraph = new VisGraph();
        BlockLayerBuffers buffers = renderGlobal.layerBuffers;
        for (int i = 0; i < 4096; i++) {
            BlockPos pos = new BlockPos(position.getX() + (i & 15), position.getY() + (i >> 8), position.getZ() + (i >> 4 & 15));
            BlockState state = world.getBlockState(pos);
            if (state.getBlock().isOpaqueCube()) {
                visGraph.setOpaque(pos);
            }
            if (state.getBlock() instanceof BlockAir) {
                continue;
            }
            BlockRenderLayer layer = state.getBlock().getBlockLayer();
            WorldRenderer worldRenderer = buffers.getBuffer(layer);
            if (!compiled.isLayerStarted(layer)) {
                compiled.setLayerStarted(layer);
                worldRenderer.begin(GL11.GL_QUADS, VertexFormats.BLOCK);
                worldRenderer.offset(-position.getX(), -position.getY(), -position.getZ());
            }
            if (renderBlock(state, pos, worldRenderer)) {
                compiled.setLayerUsed(layer);
            }
        }
        compiled.setVisibility(visGraph.computeVisibility());
        for (BlockRenderLayer layer : BlockRenderLayer.values()) {
            if (compiled.isLayerStarted(layer)) {
                WorldRenderer worldRenderer = buffers.getBuffer(layer);
                worldRenderer.finishDrawing();
                if (compiled.isLayerEmpty(layer)) {
                    worldRenderer.reset();
                } else if (renderGlobal.isVboEnabled()) {
                    renderGlobal.vboUploader.setVertexBuffer(vertexBuffers[layer.ordinal()]);
                    renderGlobal.vboUploader.upload(worldRenderer);
                } else {
                    GL11.glNewList(((LayeredRenderChunk) this).getDisplayListIndex(layer, compiled), GL11.GL_COMPILE);
                    GlStateManager.pushMatrix();
                    resetState();
                    renderGlobal.listUploader.upload(worldRenderer);
                    GlStateManager.popMatrix();
                    GL11.glEndList();
                }
            }
        }
        this.compiled = compiled;
        needsUpdate = false;
    }

    /** The project's block renderer draws the block from its model. */
    private boolean renderBlock(BlockState state, BlockPos pos, WorldRenderer worldRenderer) {
        return GameClient.getInstance().getBlockRendererDispatcher().renderBlock(state, pos, world, worldRenderer);
    }
}
