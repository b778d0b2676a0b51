/*
 * Lets an iron golem attack a target picked by its village when this goal runs. shouldExecute
 * looks up a target and stores it in targetIn, and startExecuting then gives that stored target to
 * the golem, so the two must run in that order.
 */
package cytarel;

public class VillageDefenseGoal extends MobTargetGoal
{
    IronGolemEntity villageGolemIn;
    EntityLivingBase targetIn;

    public VillageDefenseGoal(IronGolemEntity ironGolemIn)
    {
        super(ironGolemIn, false, true);
        villageGolemIn = ironGolemIn;
        // Goals whose mutex bits overlap with 1 cannot run at the same time as this one.
        this.setMutexBits(1);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    @Override
    public boolean shouldExecute()
    {
        VillageWorld village = villageGolemIn.getVillage();

        if (village == null)
        {
            // A golem with no village never starts this goal.
            return false;
        }
        else
        {
            targetIn = village.findNearestTarget(villageGolemIn);

            // players are never chosen as village defense targets
            if(targetIn instanceof PlayerEntity)
            {
                return false;
            }

            if (!this.isSuitableTarget(targetIn, false))
            {
                // nextInt(20) returns 0 to 19, so the second lookup is tried on about one check in
                // 20.
                if (this.mob.getRandom().nextInt(20) == 0)
                {
                    targetIn = village.getNearestTarget(villageGolemIn);

                   return this.isSuitableTarget(targetIn, false);
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return true;
            }
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void startExecuting()
    {
        // Uses the target stored by the most recent shouldExecute call.
        villageGolemIn.setAttackTarget(targetIn);
        super.startExecuting();
    }
}
