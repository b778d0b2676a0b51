package cytarel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's world renderer: it makes the render chunks around the viewer
 * with the project's render-chunk factory, rebuilds those that need it, finds those the viewer
 * sees (in the frustum, through the chunks' visibility) and draws them layer by layer through
 * ChunkRenderList (display lists) or LayerRenderer (vertex buffers), as gameSettings.useVbo
 * chooses when the world loads, with the blocks' atlas bound; over them the breaking stage of
 * each block being broken, drawn by the project's block renderer.
 */
public class RenderGlobal {
    private final GameClient mc;
    final BlockLayerBuffers layerBuffers = new BlockLayerBuffers();
    final VertexBufferHolder vboUploader = new VertexBufferHolder();
    final ChunkRenderTaskBase listUploader = new ChunkRenderTaskBase();
    private final List<RenderChunk> renderInfos = new ArrayList<>();
    private World2 world;
    private ViewFrustum viewFrustum;
    private ChunkRenderDispatcher renderContainer;
    private boolean vboEnabled;

    public RenderGlobal(GameClient mc) {
        this.mc = mc;
    }

    public void setWorldAndLoadRenderers(World2 world) {
        this.world = world;
        loadRenderers();
    }

    public void loadRenderers() {
        if (viewFrustum != null) {
            viewFrustum.deleteGlResources();
            viewFrustum = null;
        }
        if (world != null) {
            vboEnabled = mc.gameSettings.useVbo;
            renderContainer = vboEnabled ? new LayerRenderer() : new ChunkRenderList();
            RenderChunkFactory factory = vboEnabled ? RenderChunk::new : new DefaultRenderChunkFactory();
            viewFrustum = new ViewFrustum(world, mc.gameSettings.renderDistance, this, factory, mc.getRenderViewEntity());
        }
    }

    public World2 getWorld() {
        return world;
    }

    public boolean isVboEnabled() {
        return vboEnabled;
    }

    public ViewFrustum getViewFrustum() {
        return viewFrustum;
    }

    /** Marks every render chunk for a rebuild, so that the blocks take a resource reload's models and colours. */
    public void markRenderersForUpdate() {
        for (RenderChunk renderChunk : viewFrustum == null ? new RenderChunk[0] : viewFrustum.renderChunks) {
            renderChunk.setNeedsUpdate();
        }
    }

    /** Marks for a rebuild the render chunks of the block and of a neighbour across a chunk edge. */
    public void markBlockForUpdate(BlockPos pos) {
        for (int x = pos.getX() - 1 >> 4; viewFrustum != null && x <= pos.getX() + 1 >> 4; x++) {
            for (int y = pos.getY() - 1 >> 4; y <= pos.getY() + 1 >> 4; y++) {
                for (int z = pos.getZ() - 1 >> 4; z <= pos.getZ() + 1 >> 4; z++) {
                    RenderChunk renderChunk = viewFrustum.getRenderChunk(new BlockPos(x << 4, y << 4, z << 4));
                    if (renderChunk != null) {
                        renderChunk.setNeedsUpdate();
                    }
                }
            }
        }
    }

    /** The chunks drawn in the last frame. */
    public List<RenderChunk> getRenderInfos() {
        return renderInfos;
    }

    /** Draws the world's blocks; the modelview must hold the camera, at the viewer's feet. */
    public void renderWorld(Entity viewer) {
        if (viewFrustum == null) {
            return;
        }
        // Every chunk that needs it is rebuilt here, on the render thread and within this frame;
        // the game hands rebuilds to worker threads and uploads the results later.
        for (RenderChunk renderChunk : viewFrustum.renderChunks) {
            if (renderChunk.isNeedsUpdate()) {
                renderChunk.rebuildChunk();
            }
        }
        setupTerrain(viewer);
        mc.getTextureManager().bindTexture(PixelBuffer.LOCATION_BLOCKS_TEXTURE);
        OpenGlHelper.enableLightmap();
        if (vboEnabled) {
            setClientStates(true);
        }
        for (BlockRenderLayer layer : BlockRenderLayer.values()) {
            renderContainer.initialize(viewer.posX, viewer.posY, viewer.posZ);
            for (RenderChunk renderChunk : renderInfos) {
                if (!renderChunk.getCompiledLayers().isLayerEmpty(layer)) {
                    renderContainer.addRenderChunk(renderChunk);
                }
            }
            renderContainer.renderBlockLayer(layer);
        }
        if (vboEnabled) {
            setClientStates(false);
        }
        if (!world.breakProgress.isEmpty()) {
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(GL11.GL_DST_COLOR, GL11.GL_SRC_COLOR);
            GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
            GL11.glPolygonOffset(-3.0F, -3.0F);
            WorldRenderer worldRenderer = RenderEnv.getInstance().getBlockModel();
            worldRenderer.begin(GL11.GL_QUADS, VertexFormats.BLOCK);
            worldRenderer.offset(-viewer.posX, -viewer.posY, -viewer.posZ);
            world.breakProgress.forEach((pos, stage) -> mc.getBlockRendererDispatcher().renderBlockDamage(world.getBlockState(pos), pos,
                mc.getTextureMapBlocks().getAtlasSprite("blocks/destroy_stage_" + stage), world));
            Tessellator.getInstance().draw();
            worldRenderer.offset(0, 0, 0);
            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
            GlStateManager.disableBlend();
        }
        OpenGlHelper.disableLightmap();
    }

    /** The arrays of the chunk vertex: position, colour, texture and lightmap coordinates. */
    private static void setClientStates(boolean enable) {
        for (int array : new int[] {GL11.GL_VERTEX_ARRAY, GL11.GL_COLOR_ARRAY, GL11.GL_TEXTURE_COORD_ARRAY, 0}) {
            if (array == 0) {
                OpenGlHelper.setClientActiveTexture(OpenGlHelper.lightmapTexUnit);
                array = GL11.GL_TEXTURE_COORD_ARRAY;
            }
            if (enable) {
                GL11.glEnableClientState(array);
            } else {
                GL11.glDisableClientState(array);
            }
        }
        OpenGlHelper.setClientActiveTexture(OpenGlHelper.defaultTexUnit);
    }

    /**
     * From the viewer's chunk outwards: a neighbour is seen when it is in the frustum and the
     * chunk it is reached through lets the way in see the way out.
     */
    private void setupTerrain(Entity viewer) {
        renderInfos.clear();
        PositionTracker tracker = new BoxPositionTracker();
        tracker.setPosition(viewer.posX, viewer.posY, viewer.posZ);
        RenderChunk start = viewFrustum.getRenderChunk(new BlockPos(viewer.posX, viewer.posY + viewer.getEyeHeight(), viewer.posZ));
        if (start == null) {
            for (RenderChunk renderChunk : viewFrustum.renderChunks) {
                if (tracker.isBoxVisible(box(renderChunk))) {
                    renderInfos.add(renderChunk);
                }
            }
            return;
        }
        ArrayDeque<ChunkRenderData> queue = new ArrayDeque<>();
        Set<RenderChunk> seen = new HashSet<>();
        queue.add(new ChunkRenderData(start, null, 0));
        seen.add(start);
        while (!queue.isEmpty()) {
            ChunkRenderData info = queue.poll();
            renderInfos.add(info.renderChunk);
            for (EnumFacing facing : EnumFacing.values()) {
                int[] offset = VisGraph.OFFSETS[facing.ordinal()];
                BlockPos pos = info.renderChunk.getPosition();
                RenderChunk next = viewFrustum.getRenderChunk(new BlockPos(pos.getX() + offset[0] * 16, pos.getY() + offset[1] * 16, pos.getZ() + offset[2] * 16));
                if (next != null && !seen.contains(next) && tracker.isBoxVisible(box(next))
                        && (info.facing == null || info.renderChunk.getCompiledLayers().isVisible(info.facing.getOpposite(), facing))) {
                    seen.add(next);
                    queue.add(new ChunkRenderData(next, facing, info.counter + 1));
                }
            }
        }
    }

    private static AxisAlignedBB box(RenderChunk renderChunk) {
        BlockPos pos = renderChunk.getPosition();
        return new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 16, pos.getY() + 16, pos.getZ() + 16);
    }

    /** A chunk found by the walk: the side it was entered by and its steps from the viewer. */
    public static class ChunkRenderData {
        public final RenderChunk renderChunk;
        public final EnumFacing facing;
        public final int counter;

        public ChunkRenderData(RenderChunk renderChunk, EnumFacing facing, int counter) {
            this.renderChunk = renderChunk;
            this.facing = facing;
            this.counter = counter;
        }
    }
}
