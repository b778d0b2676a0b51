package cytarel;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's entity renderer base: it binds an entity's texture, draws a box
 * in white, and writes the name of an entity that shows one above it, turned to the viewer.
 */
public abstract class BlockBreakRenderer<T extends Entity> {
    protected final RenderManager renderManager;
    protected float shadowSize;

    protected BlockBreakRenderer(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    protected abstract ResourceLocation getEntityTexture(T entity);

    public void bindTexture(ResourceLocation location) {
        renderManager.textureManager.bindTexture(location);
    }

    /** False, with nothing bound, for an entity without a texture. */
    protected boolean bindEntityTexture(T entity) {
        ResourceLocation location = getEntityTexture(entity);
        if (location == null) {
            return false;
        }
        bindTexture(location);
        return true;
    }

    protected boolean canRenderName(T entity) {
        return false;
    }

    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        if (canRenderName(entity)) {
            renderNameTag(renderManager, entity.getDisplayName(), x, y + entity.height + 0.5, z);
        }
    }

    /** The name at x, y, z, turned to the viewer, unlit. */
    static void renderNameTag(RenderManager renderManager, String name, double x, double y, double z) {
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, z);
        GlStateManager.rotate(-renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
        GlStateManager.scale(-0.025, -0.025, 0.025);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GlStateManager.disableLighting();
        FontRenderer font = GameClient.getInstance().fontRenderer;
        font.drawString(name, -font.getStringWidth(name) / 2, 0, 0xFFFFFFFF, false);
        GL11.glPopAttrib();
        GlStateManager.popMatrix();
    }

    /** The box's faces in white, moved by x, y, z, untextured and unlit. */
    public static void renderOffsetAABB(AxisAlignedBB box, double x, double y, double z) {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GlStateManager.disableLighting();
        GlStateManager.disableTexture2D();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        WorldRenderer worldRenderer = Tessellator.getInstance().getWorldRenderer();
        double[] bounds = {box.minX + x, box.minY + y, box.minZ + z, box.maxX + x, box.maxY + y, box.maxZ + z};
        for (int[] corners : RenderChunk.CORNERS) {
            worldRenderer.begin(GL11.GL_QUADS, VertexFormats.POSITION_TEX);
            for (int i = 0; i < 12; i += 3) {
                worldRenderer.pos(bounds[corners[i] * 3], bounds[corners[i + 1] * 3 + 1], bounds[corners[i + 2] * 3 + 2]).tex(0, 0).endVertex();
            }
            Tessellator.getInstance().draw();
        }
        GL11.glPopAttrib();
    }
}
