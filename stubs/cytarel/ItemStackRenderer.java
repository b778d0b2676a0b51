package cytarel;

/**
 * Stands in for the host game's item renderer: an item stack drawn by its model from the item
 * model mapper (a block's cube from -0.5 to 0.5, or the item's square), tinted by the item's
 * colour; a built-in model is the chest's, drawn by the game's chest model. Held in a hand an
 * item is drawn at 3/8 of its size.
 */
public class ItemStackRenderer {
    public static final ItemStackRenderer instance = new ItemStackRenderer();
    private static final ResourceLocation CHEST_TEXTURE = new ResourceLocation("textures/entity/chest/normal.png");
    private final ModelChest chest = new ModelChest();

    public void renderItem(ItemStack stack) {
        GameClient mc = GameClient.getInstance();
        BakedModel model = mc.getItemModelMapper().getModel(stack);
        GlStateManager.pushMatrix();
        if (model.isBuiltIn()) {
            mc.getTextureManager().bindTexture(CHEST_TEXTURE);
            GlStateManager.translate(-0.5, 0.5, 0.5);
            GlStateManager.scale(1.0, -1.0, -1.0);
            chest.render();
        } else {
            mc.getTextureManager().bindTexture(PixelBuffer.LOCATION_BLOCKS_TEXTURE);
            int color = stack.getItem().getColorFromItemStack(stack, 0);
            if (color != 0xFFFFFF) {
                GlStateManager.color((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
            }
            GlStateManager.translate(-0.5, -0.5, -0.5);
            ModelCache.renderQuads(ModelCache.allQuads(model));
        }
        GlStateManager.popMatrix();
    }

    public void renderItem(EntityLivingBase entity, ItemStack stack, ItemTransforms.TransformType transform) {
        GlStateManager.pushMatrix();
        if (transform == ItemTransforms.TransformType.THIRD_PERSON) {
            // A fixed scale replaces the model's own third-person transform, which the host game
            // applies.
            GlStateManager.scale(0.375, 0.375, 0.375);
        }
        renderItem(stack);
        GlStateManager.popMatrix();
    }
}
