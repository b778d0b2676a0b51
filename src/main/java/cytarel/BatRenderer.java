/*
 * Draws bats with a fixed texture at 0.35 scale, bobbing them while flying or lowering them
 * slightly while hanging, then lets the superclass apply its rotations.
 */
package cytarel;

public class BatRenderer extends RenderLiving<BatEntity>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/bat.png");

    public BatRenderer(RenderManager renderManagerIn)
    {
        super(renderManagerIn, new ModelBat(), 0.25F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
	protected ResourceLocation getEntityTexture(BatEntity entity)
    {
        return TEXTURE;
    }

    @Override
	protected void preRenderCallback(BatEntity entitylivingbaseIn, float partialTickTime)
    {
        GlStateManager.scale(0.35F, 0.35F, 0.35F);
    }

    @Override
	protected void applyRotations(BatEntity bat, float p_77043_2_, float p_77043_3_, float partialTicks)
    {
        if (!bat.isHanging())
        {
            // A sine of the second argument gives a vertical bob of at most 0.1 units, and 0 at an
            // input of 0.
            GlStateManager.translate(0.0F, MathHelper.sin(p_77043_2_ * 0.3F) * 0.1F, 0.0F);
        }
        else
        {
            GlStateManager.translate(0.0F, -0.1F, 0.0F);
        }

        // The offset comes first, so the inherited rotations act about the shifted origin.
        super.applyRotations(bat, p_77043_2_, p_77043_3_, partialTicks);
    }
}
