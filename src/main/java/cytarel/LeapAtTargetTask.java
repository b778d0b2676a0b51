/*
 * Makes a grounded entity leap at its attack target. shouldExecute caches the target that
 * startExecuting later reads, so it must run first. The leap adds a horizontal push toward the
 * target and sets vertical motion, and the task lasts until the entity lands.
 */
package cytarel;

public class LeapAtTargetTask extends MutexHolder {
	/** The entity that is leaping. */
    LivingEntity leapingEntity;
    /** The entity's attack target. */
    EntityLivingBase attackTarget;
    /** The entity's motionY after leaping. */
    float leapMotionY;

    public LeapAtTargetTask(LivingEntity leapingEntityIn, float leapMotionYIn)
    {
        leapingEntity = leapingEntityIn;
        leapMotionY = leapMotionYIn;
        this.setMutexBits(5);
    }

    @Override
	public boolean shouldExecute()
    {
        this.attackTarget = leapingEntity.getAttackTarget();

        if (this.attackTarget == null)
        {
            return false;
        }
        else
        {
            double d0 = leapingEntity.getDistanceSq(this.attackTarget);
            // Squared distance 4 to 16 means a true distance of 2 to 4. When in range and on the
            // ground, each check has a 1-in-5 chance.
            return d0 >= 4.0D && d0 <= 16.0D ? (!leapingEntity.onGround ? false : leapingEntity.getRandom().nextInt(5) == 0) : false;
        }
    }

    @Override
	public boolean shouldContinueExecuting()
    {
        return !leapingEntity.onGround;
    }

    /**
     * Execute a one shot task or start executing a continuous task.
     */
    @Override
	public void startExecuting()
    {
        double d0 = this.attackTarget.posX - leapingEntity.posX;
        double d1 = this.attackTarget.posZ - leapingEntity.posZ;
        float f = MathHelper.sqrt(d0 * d0 + d1 * d1);
        // Each axis gains its share of the 0.4 push, plus 20% of current motion. For a target 3
        // east, d0=3 and f=3, so motionX gains 0.4.
        leapingEntity.motionX += d0 / f * 0.5D * 0.800000011920929D + leapingEntity.motionX * 0.20000000298023224D;
        leapingEntity.motionZ += d1 / f * 0.5D * 0.800000011920929D + leapingEntity.motionZ * 0.20000000298023224D;
        leapingEntity.motionY = this.leapMotionY;
    }
}
