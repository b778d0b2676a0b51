/*
 * Draws the entity's bounding box at an offset inside a pushed matrix, then runs the parent
 * renderer's drawing; no texture is supplied.
 */
package cytarel;

public class ProjectileRenderer extends BlockBreakRenderer<Entity> {
   public ProjectileRenderer(RenderManager renderManagerIn) {
      super(renderManagerIn);
   }

   @Override
   public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
      GlStateManager.pushMatrix();
      // The offset is the render position minus the entity's previous position; the push/pop pair
      // keeps this call's transforms out of the parent's draw.
      this.renderOffsetAABB(
         entity.getEntityBoundingBox(),
         x - entity.prevPosX,
         y - entity.prevPosY,
         z - entity.prevPosZ
      );
      GlStateManager.popMatrix();
      super.doRender(entity, x, y, z, entityYaw, partialTicks);
   }

   @Override
   protected ResourceLocation getEntityTexture(Entity entity) {
      return null;
   }
}
