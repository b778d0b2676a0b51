/*
 * Draws a scrolling, additively blended overlay on a powered entity, posed like the renderer's
 * main model. When the entity is powered, it binds the overlay texture, offsets the texture matrix
 * by elapsed time and renders the model. It then resets the texture matrix, blending and depth
 * writes so that later drawing is unaffected.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public class CreeperArmorLayer implements LayerRenderer2<PlayerEntity>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
    private final CreeperRenderer creeperRenderer;
    private final ArmorModel armorModel = new ArmorModel(2.0F);

    public CreeperArmorLayer(CreeperRenderer creeperRendererIn)
    {
        this.creeperRenderer = creeperRendererIn;
    }

    @Override
    public void doRenderLayer(PlayerEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if (entitylivingbaseIn.isPowered())
        {
            boolean flag = entitylivingbaseIn.isInvisible();
            // Invisible entities draw the overlay without writing depth; writes are on again after.
            GlStateManager.depthMask(!flag);
            this.creeperRenderer.bindTexture(TEXTURE);
            // GL_TEXTURE = texture matrix: scroll the overlay over time; GL_MODELVIEW = modelview matrix
            GlStateManager.matrixMode(GL11.GL_TEXTURE);
            GlStateManager.loadIdentity();
            // Tick count plus the partial tick gives smooth scrolling between ticks; for example,
            // 100 ticks and 0.5 partial gives f = 100.5, an offset of 1.005 on both texture axes.
            float f = entitylivingbaseIn.ticksExisted + partialTicks;
            GlStateManager.translate(f * 0.01F, f * 0.01F, 0.0F);
            GlStateManager.matrixMode(GL11.GL_MODELVIEW);
            GlStateManager.pushMatrix();
            // Half-strength colour with ONE/ONE blending adds half the texture's brightness onto
            // what is already drawn, so the overlay glows rather than covering the entity.
            GlStateManager.color(0.5F, 0.5F, 0.5F, 1.0F);
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(GL11.GL_ONE, GL11.GL_ONE);
            // Copies the main model's attributes so the overlay follows its current pose.
            this.armorModel.setModelAttributes(this.creeperRenderer.getMainModel());
            this.armorModel.render(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // The texture matrix lies outside the push/pop pair, so it must be reset by hand or
            // every later draw would scroll too.
            GlStateManager.matrixMode(GL11.GL_TEXTURE);
            GlStateManager.loadIdentity();
            GlStateManager.matrixMode(GL11.GL_MODELVIEW);
            GlStateManager.popMatrix();
            GlStateManager.disableBlend();
            GlStateManager.depthMask(true);
        }
    }

    @Override
    public boolean shouldCombineTextures()
    {
        return false;
    }
}
