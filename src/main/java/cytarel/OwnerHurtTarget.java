/*
 * Makes a tameable that isAngy attack whoever last hurt its owner, firing once for each new hurt
 * time recorded on the owner.
 */
package cytarel;

public class OwnerHurtTarget extends MobTargetGoal
{
    EntityTameable tameable;
    LivingEntity attacker;
    // owner's last-attacker time seen when this goal last started
    private int lastHurtTimestamp;

    public OwnerHurtTarget(EntityTameable theEntityTameableIn)
    {
    	super(theEntityTameableIn, false);
        this.tameable = theEntityTameableIn;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute()
    {
        if (!this.tameable.isAngy())
        {
            return false;
        }
        else
        {
            LivingEntity owner = this.tameable.getOwner();

            if (owner == null)
            {
                return false;
            }
            else
            {
                // Kept in a field because start() reads it, so start relies on shouldExecute
                // having just run.
                this.attacker = owner.getLastAttacker();
                int i = owner.getLastAttackerTime();

                // A time equal to the one saved at the last start means this hurt was already
                // answered, so the goal stays idle.
                if (i != this.lastHurtTimestamp && this.isSuitableTarget(this.attacker, false) && this.tameable.shouldAttackEntity(this.attacker, owner))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
    }

    @Override
    public void start()
    {
        this.taskOwner.setAttackTarget(this.attacker);
        LivingEntity owner = this.tameable.getOwner();

        if (owner != null)
        {
            // Saved only when an owner exists; otherwise the old time stays and the next check
            // compares against it.
            this.lastHurtTimestamp = owner.getLastAttackerTime();
        }

        super.start();
    }
}
