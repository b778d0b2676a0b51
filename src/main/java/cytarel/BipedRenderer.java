/*
 * Renders biped entities with an AnimatedModel and a default player texture. Both constructors add
 * a head layer, and the three-argument one also adds a held-item layer.
 */
package cytarel;

public class BipedRenderer<T extends EntityLivingBase> extends RenderLiving<T>
{
    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("textures/entity/steve.png");
    protected AnimatedModel modelBipedMain;
    protected float       scaleFactor;

    public BipedRenderer(RenderManager renderManagerIn, AnimatedModel modelBipedIn, float shadowSize) {
        this(renderManagerIn, modelBipedIn, shadowSize, 1.0F);
        // This runs after the delegated constructor, so the held-item layer follows the head
        // layer, while the four-argument constructor alone adds no held-item layer.
        addLayer(new HeldItemLayer(this));
    }

    public BipedRenderer(RenderManager renderManagerIn, AnimatedModel modelBipedIn, float shadowSize, float scaleFactor) {
        super(renderManagerIn, modelBipedIn, shadowSize);
        modelBipedMain = modelBipedIn;
        this.scaleFactor = scaleFactor;
        addLayer(new HeadLayer(modelBipedIn.head));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
	protected ResourceLocation getEntityTexture(T entity) {
        return DEFAULT_TEXTURE;
    }

    @Override
    public void translateModel() {
    	// Lifts the model by 0.1875 units, which is 3/16.
    	GlStateManager.translate(0.0F, 0.1875F, 0.0F);
    }

}
