package cytarel;

/**
 * Render layer that draws a cape behind a player and swings it by how the player's position moves
 * between ticks.
 */
public class CapeLayer implements LayerRenderer2<EntityLivingBase>
{
    /**
     * Used to bind the cape texture and to get the model whose cape part is drawn.
     */
    private final PlayerRenderer playerRenderer;
    private static final String LOCATION_ID = "CL_00002425";

    public CapeLayer(PlayerRenderer playerRendererIn)
    {
        this.playerRenderer = playerRendererIn;
    }

    public void render(EntityPlayer entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch, float scale)
    {
        // A cape needs both a cape item and a cape location; when the client cape is also present,
        // the client cape's texture wins.
        boolean flag = entity.isAlive() && !entity.isInvisible()
                && entity.hasItem(Items.CAPE)
                && entity.getLocationCape() != null;
        // The client's own cape applies to any client player, not only the one being rendered, alive and seen
        boolean flag2 = entity instanceof EntityPlayer && entity.isAlive() && !entity.isInvisible()
                && GameClient.getInstance().getCustomCape() != null;

        if (flag || flag2) {
            RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);
            this.playerRenderer
                    .bindTexture(flag2
                            ? GameClient.getInstance().getCustomCape()
                                    .getTexture()
                            : entity.getLocationCape());
            // The push and pop pair keep the translate and rotate calls below from leaking into
            // later layers.
            RenderState.pushMatrix();
            RenderState.translate(0.0F, 0.0F, 0.125F);
            // The offsets d0, d1 and d2 are the entity's interpolated position minus its
            // interpolated renderPos values, each lerped by partialTicks.
            double d0 = entity.prevPosX + (entity.posX
                    - entity.prevPosX) * partialTicks
                    - (entity.prevRenderPosX + (entity.renderPosX
                            - entity.prevRenderPosX)
                            * partialTicks);
            double d1 = entity.prevPosY + (entity.posY
                    - entity.prevPosY) * partialTicks
                    - (entity.prevRenderPosY + (entity.renderPosY
                            - entity.prevRenderPosY)
                            * partialTicks);
            double d2 = entity.prevPosZ + (entity.posZ
                    - entity.prevPosZ) * partialTicks
                    - (entity.prevRenderPosZ + (entity.renderPosZ
                            - entity.prevRenderPosZ)
                            * partialTicks);
            float f = entity.prevRenderYawOffset + (entity.renderYawOffset
                    - entity.prevRenderYawOffset) * partialTicks;
            // (d3, d4) is the way the body faces: yaw 0 faces +z.
            double d3 = -MathHelper
                    .sin(f * (float) Math.PI / 180.0F);
            double d4 = MathHelper
                    .cos(f * (float) Math.PI / 180.0F);
            // The vertical offset sets lift: d1 = 1.0 gives 10, and d1 = 5.0 gives 50, clamped to
            // 32.
            float f1 = (float) d1 * 10.0F;
            f1 = MathHelper.clamp(f1, -6.0F, 32.0F);
            // f2 is the offset along the facing direction and f3 is the offset across it, both
            // scaled by 100.
            float f2 = (float) (d0 * d3 + d2 * d4) * 100.0F;
            float f3 = (float) (d0 * d4 - d2 * d3) * 100.0F;

            // The forward swing is clamped to 0..165: a projected 2.0 gives 200, which becomes
            // 165.
            if (f2 < 0.0F) {
                f2 = 0.0F;
            }

            if (f2 > 165.0F) {
                f2 = 165.0F;
            }

            float f4 = entity.prevCameraYaw
                    + (entity.cameraYaw - entity.prevCameraYaw)
                            * partialTicks;
            // Adds a walking bob, cos(distance * 6) * 32 scaled by the interpolated cameraYaw, so
            // it vanishes when cameraYaw is 0.
            f1 += MathHelper.cos((entity.prevDistanceWalked
                    + (entity.distanceWalked - entity.prevDistanceWalked)
                            * partialTicks)
                    * 6.0F) * 32.0F * f4;

            // Sneaking tilts the cape 25 degrees further and shifts it to follow the bent body.
            if (entity.isSneaking()) {
                f1 += 25.0F;
                RenderState.translate(0.0F, 0.142F, -0.0178F);
            }

            // The x tilt is 6 + f2/2 + f1, so f2 = 165 and f1 = 0 give 88.5 degrees; f3 turns the
            // cape equally and oppositely about z and y.
            RenderState.rotate(6.0F + f2 / 2.0F + f1, 1.0F, 0.0F, 0.0F);
            RenderState.rotate(f3 / 2.0F, 0.0F, 0.0F, 1.0F);
            RenderState.rotate(-f3 / 2.0F, 0.0F, 1.0F, 0.0F);
            RenderState.rotate(180.0F, 0.0F, 1.0F, 0.0F);
            this.playerRenderer.getMainModel().renderCape(0.0625F);
            RenderState.popMatrix();
        }
    }

    @Override
    public boolean shouldCombineTextures()
    {
        return false;
    }

    /**
     * Layer entry point, which passes every argument unchanged to render.
     */
    @Override
    public void doRenderLayer(EntityLivingBase entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch, float scale)
    {
        // This throws ClassCastException for entities that are not EntityPlayer.
        render((EntityPlayer) entity, limbSwing, limbSwingAmount,
                partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
