/*
 * Renders an armor stand model with a fixed wooden texture and adds armor, held-item and head
 * layers. The superclass is used as a raw type, so each override taking Entity or EntityLivingBase
 * casts to Animal and forwards to the Animal-typed overload; an entity of any other type makes
 * that cast throw ClassCastException.
 */
package cytarel;

public class ArmorStandRenderer extends RenderLiving
{
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/armorstand/wood.png");

    public ArmorStandRenderer(RenderManager renderManagerIn)
    {
        super(renderManagerIn, new ModelArmorStand(), 0.0F);
        ArmorLayer2 layerbipedarmor = new ArmorLayer2 (this)
        {
            @Override
            protected void initArmor()
            {
            	// The anonymous subclass swaps in armor stand models, giving the leggings model
            	// 0.5 and the other armor model 1.0 as constructor arguments.
            	modelLeggings = new ArmorStandModel(0.5F);
            	modelArmor = new ArmorStandModel(1.0F);
            }
        };
        this.addLayer(layerbipedarmor);
        this.addLayer(new HeldItemLayer(this));
        // The head layer is bound to the head part of the same model instance the renderer draws.
        this.addLayer(new HeadLayer(this.getArmorStandModel().head));
    }

    /**
     * Returns the location of an entity's texture.
     */
	protected ResourceLocation getEntityTexture(Animal entity)
    {
        return TEXTURE;
    }

	public ModelArmorStand getArmorStandModel() {
		// This cast holds because the constructor hands a ModelArmorStand to super.
		return (ModelArmorStand) super.getMainModel();
	}

    /**
     * Turns the model around the vertical axis by the given yaw.
     */
    protected void applyRotations(Animal bat, float p_77043_2_, float p_77043_3_, float partialTicks)
    {
        // Only the third argument is used as yaw; for example, 90 gives 180 - 90 = 90 degrees
        // about the Y axis.
        GlStateManager.rotate(180.0F - p_77043_3_, 0.0F, 1.0F, 0.0F);
    }

    protected boolean canRenderName(Animal entity)
    {
        return entity.isNameVisible();
    }

	@Override
	protected ResourceLocation getEntityTexture(Entity entity) {
		return getEntityTexture((Animal) entity);
	}

	@Override
	protected boolean canRenderName(EntityLivingBase entity) {
		return canRenderName((Animal) entity);
	}

	@Override
	public ModelBase getMainModel() {
		return getArmorStandModel();
	}

	@Override
	protected void applyRotations(EntityLivingBase entity, float p_77043_2_, float p_77043_3_, float p_77043_4_) {
		applyRotations((Animal) entity, p_77043_2_, p_77043_3_, p_77043_4_);
	}
}
