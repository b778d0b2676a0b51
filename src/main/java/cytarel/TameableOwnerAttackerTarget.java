/*
 * Makes a tamed mob target whoever last attacked its owner. shouldExecute reads the owner's last
 * attacker and attack time, and startExecuting sets that target and stores the time, so one hit on
 * the owner starts the goal only once.
 */
package cytarel;

public class TameableOwnerAttackerTarget extends MobTargetGoal {

    EntityTameable tameable;
    EntityLivingBase ownerAttacker;
    /**
     * Owner's attack time already acted on; starts at zero.
     */
    private int lastAttackTimestamp;

    public TameableOwnerAttackerTarget(EntityTameable tameable) {
        super(tameable, false);
        this.tameable = tameable;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (!tameable.canTarget()) {
            return false;
        } else {
            EntityLivingBase owner = tameable.getOwner();
            if (owner == null) {
                return false;
            } else {
                this.ownerAttacker = owner.getLastAttacker();
                int timestamp = owner.getLastAttackTime();
                // An unchanged time means this attack was already answered.
                return (timestamp != this.lastAttackTimestamp) && this.isSuitableTarget(this.ownerAttacker, false) && tameable.canAttackTarget(ownerAttacker,owner);
            }
        }
    }

    @Override
    public void startExecuting() {
        this.taskOwner.setAttackTarget(ownerAttacker);
        EntityLivingBase owner = tameable.getOwner();
        if (owner != null) {
            // Recorded only with an owner present; otherwise the old time stays.
            this.lastAttackTimestamp = owner.getLastAttackTime();
        }

        super.startExecuting();
    }
}
