/*
 * Picks a random nearby position when the mob has an attack target or is in water, stores it in
 * the target fields, hands it to the navigator on start, and keeps running while a path remains.
 */
package cytarel;

/**
 * Moves the creature to a random nearby position while it has an attack target
 * or is in water.
 */
public class CreatureMoveGoal extends MutexHolder {
    private AbstractFleeingMob mob;
    protected double speed;
    private double targetX;
    private double targetY;
    private double targetZ;

    public CreatureMoveGoal(AbstractFleeingMob creature, double speedIn)
    {
        this.mob = creature;
        this.speed = speedIn;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (this.mob.getAttackTarget() == null && !mob.isInWater())
        {
            return false;
        }
        else
		{
			Vec3 vec3 = RandomPositionGenerator.findRandomTarget( mob, 5, 4 );
			// No position found, so the goal does not start.
			if (vec3 == null)
			{
				return false;
			}
			else
			{
				// Kept so startExecuting can pass them to the navigator.
				this.targetX = vec3.x;
				this.targetY = vec3.y;
				this.targetZ = vec3.z;
				return true;
			}
        }
    }

    @Override
    public void startExecuting()
    {
        mob.getNavigator().tryMoveToXYZ( targetX, targetY, targetZ, this.speed );
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        // Ends once the navigator has no path left.
        return !mob.getNavigator().noPath();
    }

}
