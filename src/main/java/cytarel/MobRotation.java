/*
 * Couples a living entity's body yaw to its head yaw on each update. After horizontal movement the
 * body takes rotationYaw and the head is held within 75 degrees of it. While still, the body may
 * trail the head by a limit that shrinks to zero once the head holds steady.
 */
package cytarel;

public class MobRotation
{
    private EntityLivingBase entity;
    private int ticksSinceMove;
    private float yawOffset;

    public MobRotation(EntityLivingBase e)
    {
        entity = e;
    }

    public void updateRotation()
    {
        double d0 = entity.posX - entity.prevPosX;
        double d1 = entity.posZ - entity.prevPosZ;
        float f;

        // Threshold is the square of roughly 0.0005 horizontal displacement.
        if (d0 * d0 + d1 * d1 > 2.500000277905201E-7D)
        {
            entity.renderYawOffset = entity.rotationYaw;
            entity.rotationYawHead = this.clampAngle(entity.renderYawOffset, entity.rotationYawHead, 75.0F);
            yawOffset = entity.rotationYawHead;
            ticksSinceMove = 0;
        }
        else
        {
            f = 75.0F;

            // A head turn over 15 degrees restarts the stillness count.
            if (Math.abs(entity.rotationYawHead - yawOffset) > 15.0F)
            {
                ticksSinceMove = 0;
                yawOffset = entity.rotationYawHead;
            }
            else
            {
                ++ticksSinceMove;

                if (ticksSinceMove > 10)
                {
                    // At 15 ticks this gives 0.5 × 75 = 37.5 degrees, and from 20 ticks it is 0,
                    // so the body snaps to the head.
                    f = Math.max(1.0F - (ticksSinceMove - 10) / 10.0F, 0.0F) * 75.0F;
                }
            }

            entity.renderYawOffset = this.clampAngle(entity.rotationYawHead, entity.renderYawOffset, f);
        }
    }

    /**
     * Returns the second angle pulled to within the limit of the first, e.g. first 100, second 0,
     * limit 75: difference 100 is clamped to 75, giving 25.
     */
    private float clampAngle(float p_75665_1_, float p_75665_2_, float p_75665_3_)
    {
        float f3 = MathHelper.wrapAngleTo180_float(p_75665_1_ - p_75665_2_);

        if (f3 < -p_75665_3_)
        {
            f3 = -p_75665_3_;
        }

        if (f3 >= p_75665_3_)
        {
            f3 = p_75665_3_;
        }

        return p_75665_1_ - f3;
    }
}
