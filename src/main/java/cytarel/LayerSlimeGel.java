/*
 * Draws a translucent outer slime body over a visible slime entity. A separate model first copies
 * attributes from the renderer's main model, then renders with source-alpha blending. Blend and
 * alpha test are switched off again afterwards.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public class LayerSlimeGel implements LayerRenderer2<SlimeEntity>
{
    private final SlimeRenderer slimeRenderer;
    private final ModelBase slimeModel = new ModelSlime(0);

    public LayerSlimeGel(SlimeRenderer slimeRendererIn)
    {
        this.slimeRenderer = slimeRendererIn;
    }

    @Override
    public void doRenderLayer(SlimeEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if (!entitylivingbaseIn.isInvisible())
        {
            // Plain white at full alpha leaves the texture's own colors and alpha unchanged.
            GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlState.enableBlend();
            GlState.enableAlpha();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Copying attributes from the main model before rendering makes the overlay use the
            // same model state as the body it covers.
            this.slimeModel.setModelAttributes(this.slimeRenderer.getMainModel());
            this.slimeModel.render(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GlState.disableBlend();
            GlState.disableAlpha();
        }
    }

    @Override
    public boolean shouldCombineTextures()
    {
        return true;
    }
}
