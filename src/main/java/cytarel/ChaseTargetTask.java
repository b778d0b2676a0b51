/*
 * Moves a fleeing mob toward its chase target while that target is within a maximum distance.
 * canUse fetches the target and picks a reachable waypoint toward it. startExecuting then sends
 * the navigator to that waypoint. The task keeps running while the path lasts and the target is
 * alive and in range; resetTask clears the target.
 */
package cytarel;

public class ChaseTargetTask extends MutexHolder
{
    private AbstractFleeingMob creature;
    private EntityLivingBase target;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    private float maxDistance;

    public ChaseTargetTask(AbstractFleeingMob creature, double speedIn, float targetMaxDistance)
    {
        this.creature = creature;
        this.speed = speedIn;
        this.maxDistance = targetMaxDistance;
        this.setMutexBits(1);
    }

    @Override
    public boolean canUse()
    {
        this.target = this.creature.getChaseTarget();

        if (this.target == null)
        {
            return false;
        }

        // Squared distances are compared, so no square root is needed; with maxDistance 10,
        // targets farther than 100 squared are ignored.
        if (this.target.getDistanceSq(this.creature) > this.maxDistance * this.maxDistance)
        {
            return false;
        }

        // Pick a random reachable block in the direction of the target
        Vec3 vec3 = RandomPositionGenerator.findRandomTargetBlockTowards(
            this.creature, 16, 7,
            new Vec3(this.target.posX, this.target.posY, this.target.posZ)
        );

        // If no reachable block is found, the task does not start.
        if (vec3 == null)
        {
            return false;
        }

        this.targetX = vec3.x;
        this.targetY = vec3.y;
        this.targetZ = vec3.z;

        return true;
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        // This relies on the target set by canUse. A target at exactly maxDistance passes canUse
        // but fails the strict check here.
        if (!this.creature.getNavigator().noPath() && this.target.isAlive() && this.target.getDistanceSq(this.creature) < this.maxDistance * this.maxDistance)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void resetTask()
    {
        // The target is cleared, so the next canUse must fetch it again.
        this.target = null;
    }

    @Override
    public void startExecuting()
    {
        this.creature.getNavigator().tryMoveToXYZ(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
