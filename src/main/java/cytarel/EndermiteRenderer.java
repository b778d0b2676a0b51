/*
 * Renders endermites with their model, a 0.3 shadow and a fixed texture; since it extends the raw
 * base type, overrides taking base entity types cast to EntityLivingBase2 and forward to typed
 * helpers.
 */
package cytarel;

public class EndermiteRenderer extends RenderLiving {
   private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/endermite.png");

   public EndermiteRenderer(RenderManager renderManagerIn) {
      super(renderManagerIn, new ModelEndermite(), 0.3F);
   }

   protected float getDeathMaxRotation(EntityLivingBase2 entityLivingBaseIn) {
      return 180.0F;
   }

   protected ResourceLocation getEndermiteTexture(EntityLivingBase2 entity) {
      return TEXTURE;
   }

   // raw base type: forward to the typed overload
   @Override
   protected float getDeathAngle(EntityLivingBase living) {
      // The cast throws ClassCastException if an entity of another type reaches this renderer.
      return this.getDeathMaxRotation((EntityLivingBase2)living);
   }

   // raw base type: forward to the typed overload
   @Override
   protected ResourceLocation getEntityTexture(Entity entity) {
      return this.getEndermiteTexture((EntityLivingBase2)entity);
   }
}
