package cytarel;

/**
 * Stands in for the host game's entity layer: drawn over a living entity after its model, in the
 * same pose; a layer that combines textures draws with the entity's own texture bound.
 */
public interface LayerRenderer2<T extends EntityLivingBase> {
    void doRenderLayer(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

    boolean shouldCombineTextures();
}
