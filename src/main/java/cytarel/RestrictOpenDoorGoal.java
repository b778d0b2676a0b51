/*
 * At night, finds the door of the nearest village within 16 blocks and runs only while the mob
 * stands within 1.5 blocks of it. While running, it turns off the mob's door breaking and entering
 * and calls incrementDoorOpening on that door each update. The doorInfo field is set in
 * shouldExecute, read by the later calls and cleared in resetTask, so shouldExecute must succeed
 * before the others run.
 */
package cytarel;

public class RestrictOpenDoorGoal extends MutexHolder
{
    private AbstractFleeingMob creature;
    private VillageDoorInfo doorInfo;

    public RestrictOpenDoorGoal(AbstractFleeingMob creatureIn)
    {
        this.creature = creatureIn;

        // startExecuting and resetTask cast the entity to TameableEntity, so other mob types are
        // rejected here.
        if (!(creatureIn.getEntityInstance() instanceof TameableEntity))
        {
            throw new IllegalArgumentException("Unsupported mob type for RestrictOpenDoorGoal");
        }
    }

    @Override
    public boolean shouldExecute()
    {
        if (this.creature.world.isDaytime())
        {
            return false;
        }
        else
        {
            BlockPos blockpos = new BlockPos(this.creature);
            VillageWorld village = this.creature.world.getVillageCollection().getNearestVillage(blockpos, 16);

            if (village == null)
            {
                return false;
            }
            else
            {
                this.doorInfo = village.getDoorInfo(blockpos);
                // 2.25 is 1.5 squared, so a squared distance of 2.0 passes and 2.5 fails.
                return this.doorInfo == null ? false : this.doorInfo.getDistanceSquared(blockpos) < 2.25D;
            }
        }
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        if (this.creature.world.isDaytime())
        {
            return false;
        }
        else
        {
            // Relies on the doorInfo found by the last successful shouldExecute.
            return !this.doorInfo.isDetachedFromDoor() && this.doorInfo.isCloseToDoor(new BlockPos(this.creature));
        }
    }

    /**
     * Stops the entity from breaking or entering doors while the task runs
     */
    @Override
    public void startExecuting()
    {
        ((TameableEntity)creature.getEntityInstance()).setBreakDoors(false);
        ((TameableEntity)creature.getEntityInstance()).setEnterDoors(false);
    }
    
    /**
     * Resets the task
     */
    @Override
    public void resetTask()
    {
        ((TameableEntity)creature.getEntityInstance()).setBreakDoors(true);
        ((TameableEntity)creature.getEntityInstance()).setEnterDoors(true);
        // Clears the door so the next run must find one again.
        this.doorInfo = null;
    }

    /**
     * Updates the task
     */
    @Override
    public void updateTask()
    {
        this.doorInfo.incrementDoorOpening();
    }
}
