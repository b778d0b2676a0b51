/*
 * Each renderer picks its model and shadow size in the super call and adds its layers, which
 * RenderLiving draws in the order they were added, after the model; the cosmetic layer returns
 * false from shouldCombineTextures, so it keeps whatever texture was bound before it, and the
 * slime is scaled evenly by its size.
 */
package cytarel;

/**
 * Stand-ins for the host game's renderers of the player, the creeper, the snow golem and the
 * slime, which the project's layers are drawn for. The player wears its armour, holds its item,
 * wears its cape and the cosmetic items of its configuration (PlayerConfigurations).
 */
class PlayerRenderer extends RenderLiving<EntityPlayer> {
    PlayerRenderer(RenderManager renderManager) {
        super(renderManager, new AnimatedModel(0.0F), 0.5F);
        addLayer(new ArmorLayer2(this));
        addLayer(new HeldItemLayer(this));
        addLayer(new CapeLayer(this));
        addLayer(new LayerRenderer2<EntityPlayer>() {
            @Override
            public void doRenderLayer(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
                PlayerConfigurations.renderPlayerItems(getMainModel(), player, partialTicks, scale);
            }

            @Override
            public boolean shouldCombineTextures() {
                return false;
            }
        });
    }

    @Override
    public AnimatedModel getMainModel() {
        return (AnimatedModel) mainModel;
    }

    @Override
    protected ResourceLocation getEntityTexture(EntityPlayer player) {
        return player.getLocationSkin();
    }

    @Override
    public void translateModel() {
        GlStateManager.translate(0.0, 0.1875, 0.0);
    }
}

class CreeperRenderer extends RenderLiving<PlayerEntity> {
    CreeperRenderer(RenderManager renderManager) {
        super(renderManager, new ArmorModel(0.0F), 0.5F);
        addLayer(new CreeperArmorLayer(this));
    }

    @Override
    protected ResourceLocation getEntityTexture(PlayerEntity creeper) {
        return new ResourceLocation("textures/entity/creeper/creeper.png");
    }
}

class SnowmanRenderer extends RenderLiving<EntitySnowman> {
    SnowmanRenderer(RenderManager renderManager) {
        super(renderManager, new ModelSnowman(), 0.5F);
        addLayer(new LayerPumpkinHead(this));
    }

    @Override
    public ModelSnowman getMainModel() {
        return (ModelSnowman) mainModel;
    }

    @Override
    protected ResourceLocation getEntityTexture(EntitySnowman snowman) {
        return new ResourceLocation("textures/entity/snowman.png");
    }
}

class SlimeRenderer extends RenderLiving<SlimeEntity> {
    SlimeRenderer(RenderManager renderManager) {
        super(renderManager, new ModelSlime(16), 0.25F);
        addLayer(new LayerSlimeGel(this));
    }

    @Override
    protected void preRenderCallback(SlimeEntity slime, float partialTicks) {
        GlStateManager.scale(slime.size, slime.size, slime.size);
    }

    @Override
    protected ResourceLocation getEntityTexture(SlimeEntity slime) {
        return new ResourceLocation("textures/entity/slime/slime.png");
    }
}
