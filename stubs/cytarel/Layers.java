package cytarel;

/**
 * Stand-ins for the host game's layers that the project's renderers add: the biped's armour
 * (ArmorLayer2: the project's ArmorLayer with the biped's parts shown per slot), the held item in
 * the right hand, the block or item worn on the head, and the enderman's glowing eyes and
 * carried block.
 */
class ArmorLayer2 extends ArmorLayer<AnimatedModel> {
    ArmorLayer2(RenderLiving renderer) {
        super(renderer);
    }

    @Override
    protected void initArmor() {
        modelLeggings = new AnimatedModel(0.5F);
        modelArmor = new AnimatedModel(1.0F);
    }

    /** The helmet (4) shows the head, the chestplate (3) body and arms, leggings (2) body and legs, boots (1) legs. */
    @Override
    protected void setModelSlotVisible(AnimatedModel model, int armorSlot) {
        model.head.showModel = armorSlot == 4;
        model.body.showModel = armorSlot == 3 || armorSlot == 2;
        model.rightArm.showModel = model.leftArm.showModel = armorSlot == 3;
        model.rightLeg.showModel = model.leftLeg.showModel = armorSlot == 2 || armorSlot == 1;
    }
}

class HeldItemLayer implements LayerRenderer2<EntityLivingBase> {
    private final RenderLiving renderer;

    HeldItemLayer(RenderLiving renderer) {
        this.renderer = renderer;
    }

    @Override
    public void doRenderLayer(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack stack = entity.getHeldItem();
        if (stack != null) {
            // A child or sneaking entity gets no extra scale or offset here, unlike in the host
            // game's layer.
            GlStateManager.pushMatrix();
            ((AnimatedModel) renderer.getMainModel()).rightArm.postRender(scale);
            GlStateManager.translate(-0.0625, 0.4375, 0.0625);
            renderer.translateModel();
            GameClient.getInstance().getItemRenderer().renderItem(entity, stack, ItemTransforms.TransformType.THIRD_PERSON);
            GlStateManager.popMatrix();
        }
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }
}

class HeadLayer implements LayerRenderer2<EntityLivingBase> {
    private final ModelRenderer head;

    HeadLayer(ModelRenderer head) {
        this.head = head;
    }

    /** What the helmet slot holds, unless it is armour, which the armour layer draws. */
    @Override
    public void doRenderLayer(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack stack = entity.getCurrentArmor(3);
        if (stack != null && !(stack.getItem() instanceof ArmorItem)) {
            GlStateManager.pushMatrix();
            head.postRender(scale);
            GlStateManager.translate(0.0, -0.25, 0.0);
            GlStateManager.rotate(180.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.scale(0.625, -0.625, -0.625);
            GameClient.getInstance().getItemRenderer().renderItem(entity, stack, ItemTransforms.TransformType.HEAD);
            GlStateManager.popMatrix();
        }
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }
}

class EndermanEyesLayer implements LayerRenderer2<Enderman> {
    private static final ResourceLocation EYES = new ResourceLocation("textures/entity/enderman/enderman_eyes.png");
    private final EndermanRenderer renderer;

    EndermanEyesLayer(EndermanRenderer renderer) {
        this.renderer = renderer;
    }

    /** The eyes' texture added over the body's. */
    @Override
    public void doRenderLayer(Enderman entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        renderer.bindTexture(EYES);
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(1, 1);
        // Unlike the host game's layer, this one sets no full-bright lightmap, so the eyes take
        // the body's lighting.
        GlStateManager.depthMask(!entity.isInvisible());
        renderer.getMainModel().render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        GlStateManager.depthMask(true);
        GlStateManager.disableBlend();
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }
}

class EndermanHeldBlockLayer implements LayerRenderer2<Enderman> {
    private final EndermanRenderer renderer;

    EndermanHeldBlockLayer(EndermanRenderer renderer) {
        this.renderer = renderer;
    }

    /** The carried block, half size, in front of the body at full brightness. */
    @Override
    public void doRenderLayer(Enderman entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        BlockState state = entity.getHeldBlockState();
        if (state.getBlock().getMaterial() != Material.AIR) {
            GlStateManager.pushMatrix();
            GlStateManager.translate(0.0, 0.6875, -0.75);
            GlStateManager.rotate(20.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.translate(0.25, 0.1875, 0.25);
            GlStateManager.scale(-0.5, -0.5, 0.5);
            renderer.bindTexture(PixelBuffer.LOCATION_BLOCKS_TEXTURE);
            GameClient.getInstance().getBlockRendererDispatcher().renderBlockBrightness(state, 1.0F);
            GlStateManager.popMatrix();
        }
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }
}
