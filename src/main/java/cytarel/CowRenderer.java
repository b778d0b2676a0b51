/*
 * Draws cow entities through the base living-entity renderer with one fixed texture; the caller
 * picks the model and shadow size.
 */
package cytarel;

public class CowRenderer extends RenderLiving<CowEntity> {
   private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/cow/cow.png");

   public CowRenderer(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn) {
      super(renderManagerIn, modelBaseIn, shadowSizeIn);
   }

   @Override
   protected ResourceLocation getEntityTexture(CowEntity entity) {
      return TEXTURE;
   }
}
