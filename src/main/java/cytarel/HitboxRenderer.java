/*
 * Draws entity markers in camera space, in one of two modes chosen by a setting. In "Box" mode
 * each loaded entity gets an outlined bounding box whose colour depends on its type and the
 * enabled settings. In "2D" mode each qualifying player gets two stacked outlines turned toward
 * the camera. Both loops share one counter that shifts the colour for each drawn marker.
 */
package cytarel;

import static cytarel.BoundingBoxRenderer.drawBoundingBox;
import static cytarel.RenderUtils.restoreRenderState;
import static cytarel.RenderUtils.updateRenderState;
import static cytarel.ScreenOutline.drawOutline;

import java.awt.Color;
import org.lwjgl.opengl.GL11;

public class HitboxRenderer extends EspModule {

    @Override
    public void onRender(Render3DEvent event) {
        // Not reset between loops, so the 2D colour offsets continue from the number of entities
        // the box loop reached.
        int count = 0;

        for (Entity entity : mc.world.loadedEntityList) {
            // `&&` binds tighter than `||`, so the local player is skipped only in first person,
            // while a non-"Box" mode skips every entity.
            if (entity == mc.player && mc.gameSettings.thirdPersonView == 0 || !modeSetting.getValue().equalsIgnoreCase("Box")) {
                continue;
            }

            // Interpolates between ticks and subtracts the camera position, e.g. lastTickPosX 10,
            // posX 11, partial 0.5, renderPosX 10 gives x = 0.5.
            double x = entity.lastTickPosX + ((entity.posX - entity.lastTickPosX) * mc.timer.renderPartialTicks) - mc.getRenderManager().renderPosX;
            double y = entity.lastTickPosY + ((entity.posY - entity.lastTickPosY) * mc.timer.renderPartialTicks) - mc.getRenderManager().renderPosY;
            double z = entity.lastTickPosZ + ((entity.posZ - entity.lastTickPosZ) * mc.timer.renderPartialTicks) - mc.getRenderManager().renderPosZ;

            updateRenderState();
            float f = entity.width / 2.0F;

            AxisAlignedBB axisalignedbb = entity.getEntityBoundingBox();

            // Subtracting pos and adding the interpolated offset moves the world box into camera
            // space while keeping its size.
            AxisAlignedBB axisalignedbb1
                    = new AxisAlignedBB(
                    axisalignedbb.minX - entity.posX + x,
                    axisalignedbb.minY - entity.posY  + y,
                    axisalignedbb.minZ - entity.posZ + z,
                    axisalignedbb.maxX - entity.posX + x,
                    axisalignedbb.maxY - entity.posY + y,
                    axisalignedbb.maxZ - entity.posZ + z);


            GL11.glLineWidth(1.2F);

            // Only the first matching branch draws; if none match, nothing is drawn but the state
            // is still restored.
            if (entity instanceof EntityPlayer && playersSetting.getValue()
                    &&  (yourself.getValue() || entity != mc.player)) {
                // Multiplying by 200 spreads the colour offset so neighbouring entities differ
                // visibly.
                Color color = RenderUtils.getColor(RenderUtils.offset(count * 200));
                drawBoundingBox(axisalignedbb1, color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
            } else if (entity instanceof Creature && mobsSetting.getValue()) {
                drawBoundingBox(axisalignedbb1, 240, 255, 35, 255);
            } else if (entity instanceof EntityItem && itemsSetting.getValue()) {
                drawBoundingBox(axisalignedbb1, 240,255,35,255);
            } else if (entity instanceof LivingEntity && livingBaseSetting.getValue()) {
                // thin slab at the top of the entity
                drawBoundingBox(new AxisAlignedBB(x - f, y+entity.getHeight()-0.01f, z - f, x + f, y+entity.getHeight()+0.01f, z + f), 255, 0, 0, 255);
            } else if (nonObjectsSetting.getValue()){
                drawBoundingBox(axisalignedbb1, 240,255,35,255);
            }
            // Pairs with updateRenderState above; it must run on every iteration, drawn or not.
            restoreRenderState();

            // Counts every entity that reached this point, not only those drawn.
            count++;
        }

        for (EntityPlayer entity : mc.world.playerEntities) {
            if (entity == null || entity == mc.player && mc.gameSettings.thirdPersonView == 0) {
                continue;
            }
            if(!modeSetting.getValue().equalsIgnoreCase("2D")) {
                continue;
            }
            String name = entity.getName();

            // Also rejects empty and single-space names.
            if (!entity.isInvisible && (entity != mc.player || yourself.getValue()) && !name.isEmpty() && !EntityFilter.excluded.contains(entity) && !name.equals(" ") && EntityFilter.isVisible(entity)) {
                double x = entity.lastTickPosX + ((entity.posX - entity.lastTickPosX) * mc.timer.renderPartialTicks) - mc.getRenderManager().renderPosX;
                double y = entity.lastTickPosY + ((entity.posY - entity.lastTickPosY) * mc.timer.renderPartialTicks) - mc.getRenderManager().renderPosY;
                double z = entity.lastTickPosZ + ((entity.posZ - entity.lastTickPosZ) * mc.timer.renderPartialTicks) - mc.getRenderManager().renderPosZ;

                // The push and pop keep the translate and rotate from leaking into later draws.
                GL11.glPushMatrix();
                GL11.glTranslated(x, y-0.2, z);
                RenderUtils.updateRenderState();
                // Rotating by the negated view yaw makes the flat outline face the camera
                // horizontally.
                GL11.glRotated(-mc.getRenderManager().playerViewY, 0, 1, 0);

                // A dark translucent outline is drawn first, so the coloured one drawn next sits
                // over it.
                drawOutline(1.3f, 2.2f, 0.02f, 0.01f, new Color(0,0,0,165));

                drawOutline(1.3f, 2.2f, 0.02f, 0.0f, RenderUtils.getSecondaryColor(RenderUtils.offset(count)));

                RenderUtils.restoreRenderState();
                GL11.glPopMatrix();

                count++;
            }
        }
    }
}
