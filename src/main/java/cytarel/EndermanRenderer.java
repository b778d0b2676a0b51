/*
 * Renders endermen by setting the model's carrying and attacking flags from the entity each frame,
 * jittering the draw position while it screams, then handing off to the base living renderer,
 * which also runs the eyes and held-block layers added at construction.
 */
package cytarel;

import java.util.Random;

public class EndermanRenderer extends RenderLiving<Enderman> {
   private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/enderman/enderman.png");
   private ModelEnderman modelEnderman;
   private Random random = new Random();

   public EndermanRenderer(RenderManager renderManagerIn) {
      super(renderManagerIn, new ModelEnderman(0.0F), 0.5F);
      // The cast holds because the constructor just passed a ModelEnderman as the main model; the
      // typed field lets doRender set its flags.
      this.modelEnderman = (ModelEnderman)this.mainModel;
      this.addLayer(new EndermanEyesLayer(this));
      this.addLayer(new EndermanHeldBlockLayer(this));
   }

   @Override
   public void doRender(Enderman entity, double x, double y, double z, float entityYaw, float partialTicks) {
      // Set on every call, before super.doRender, so the pose matches this entity's current state.
      this.modelEnderman.isCarrying = entity.getHeldBlockState().getBlock().getMaterial() != Material.AIR;
      this.modelEnderman.isAttacking = entity.isScreaming();
      if (entity.isScreaming()) {
         // small random shake while screaming
         double d0 = 0.02;
         // nextGaussian is standard normal, so scaled by 0.02 most offsets fall within about
         // ±0.04; y is left alone.
         x += this.random.nextGaussian() * d0;
         z += this.random.nextGaussian() * d0;
      }

      super.doRender(entity, x, y, z, entityYaw, partialTicks);
   }

   @Override
   protected ResourceLocation getEntityTexture(Enderman entity) {
      return TEXTURE;
   }
}
