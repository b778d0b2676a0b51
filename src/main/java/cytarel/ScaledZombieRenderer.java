/*
 * Draws an entity with the zombie texture, at a size factor fixed when the renderer is built. The
 * shadow size is multiplied by the same factor: a shadow of 0.5 with scale 2 becomes 1.0.
 * Held-item and armour layers are added, and the armour uses quadruped models inflated by 0.5 for
 * leggings and 1.0 for the rest.
 */
package cytarel;

public class ScaledZombieRenderer extends RenderLiving<SwayingEntity> {
    private static final ResourceLocation ZOMBIE_TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");

    private float scale;

    public ScaledZombieRenderer(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn, float scaleIn) {
        super(renderManagerIn, modelBaseIn, shadowSizeIn * scaleIn);
        this.scale = scaleIn;
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new ArmorLayer2(this) {
            @Override
            protected void initArmor() {
                this.modelLeggings = new QuadrupedModel(0.5F, true);
                this.modelArmor = new QuadrupedModel(1.0F, true);
            }
        });
    }

    @Override
    public void translateModel() {
        GlStateManager.translate(0.0F, 0.1875F, 0.0F);
    }

    /**
     * Only applies the stored scale and does not call the parent callback.
     */
    @Override
    protected void preRenderCallback(SwayingEntity entitylivingbaseIn, float partialTickTime) {
        GlStateManager.scale(this.scale, this.scale, this.scale);
    }

    @Override
    protected ResourceLocation getEntityTexture(SwayingEntity entity) {
        return ZOMBIE_TEXTURE;
    }
}
