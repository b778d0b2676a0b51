/*
 * Draws a pumpkin on a snowman's head as an extra render layer, skipped while the entity is
 * invisible. It attaches to the head part of the renderer's main model, then offsets, turns and
 * scales before passing a one-pumpkin stack to the item renderer in head mode.
 */
package cytarel;

public class LayerPumpkinHead implements LayerRenderer2<EntitySnowman>
{
    private final SnowmanRenderer snowmanRenderer;

    public LayerPumpkinHead(SnowmanRenderer snowManRendererIn)
    {
        this.snowmanRenderer = snowManRendererIn;
    }

    @Override
    public void doRenderLayer(EntitySnowman entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if (!entitylivingbaseIn.isInvisible())
        {
            // The push here and the pop after rendering keep these head transforms from reaching
            // later drawing.
            GlState.pushMatrix();
            this.snowmanRenderer.getMainModel().head.postRender(0.0625F);
            float f = 0.625F;
            GlState.translate(0.0F, -0.34375F, 0.0F);
            GlState.rotate(180.0F, 0.0F, 1.0F, 0.0F);
            // The negative Y and Z factors mirror the item on those axes while shrinking it to
            // 0.625.
            GlState.scale(f, -f, -f);
            GameClient.getInstance().getItemRenderer().renderItem(entitylivingbaseIn, new ItemStack(Items.PUMPKIN, 1), ItemTransforms.TransformType.HEAD);
            GlState.popMatrix();
        }
    }

    @Override
    public boolean shouldCombineTextures()
    {
        return true;
    }
}
