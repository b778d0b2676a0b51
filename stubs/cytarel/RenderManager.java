package cytarel;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's entity render manager. The project's entity renderers are not
 * registered here yet: an entity is drawn as its box, in the bound texture and the current colour.
 */
public class RenderManager {
    /** Where the camera is this frame (the player between the last tick and this one) and where it looks. */
    public double renderPosX, renderPosY, renderPosZ, viewerPosX, viewerPosY, viewerPosZ;
    public float playerViewX, playerViewY;
    private final TextureManager textureManager;

    public RenderManager(TextureManager textureManager) {
        this.textureManager = textureManager;
    }

    /** Loads each texture; the last stays bound. */
    public void bindParticleTextures(ResourceLocation... textures) {
        for (ResourceLocation texture : textures) {
            textureManager.bindTexture(texture);
        }
    }

    /** Draws the entity at x, y, z from the camera's origin, turned by yaw. */
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, z);
        GlStateManager.rotate(-yaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.enableTexture2D();
        double w = entity.width / 2;
        double h = entity.height;
        WorldRenderer worldRenderer = Tessellator.getInstance().getWorldRenderer();
        worldRenderer.begin(GL11.GL_QUADS, VertexFormats.POSITION_TEX);
        for (int face = 0; face < 6; face++) {
            int[] corners = RenderChunk.CORNERS[face];
            for (int i = 0; i < 12; i += 3) {
                worldRenderer.pos((corners[i] * 2 - 1) * w, corners[i + 1] * h, (corners[i + 2] * 2 - 1) * w)
                    .tex(i == 6 || i == 9 ? 1 : 0, i == 3 || i == 6 ? 1 : 0).endVertex();
            }
        }
        Tessellator.getInstance().draw();
        GlStateManager.popMatrix();
    }
}
