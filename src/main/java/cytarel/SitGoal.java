/*
 * Decides when a tameable entity sits: while the goal runs the entity drops its path and sits, and
 * it stands again when the goal resets. The goal only starts on ground, out of water and unridden.
 */
package cytarel;

public class SitGoal extends MutexHolder {
    private EntityTameable entity;
    private boolean sitting;

    public SitGoal(EntityTameable entityIn) {
        this.entity = entityIn;
        this.setMutexBits(5);
    }


    @Override
    public boolean shouldExecute() {
        if (this.entity.isInWater()) {
            return false;
        } else if (entity.isBeingRidden()) {
            return false;
        } else if (entity.onGround) {
            EntityLivingBase entitylivingbase = this.entity.getAttackTarget();
            // With no target this returns true whatever the flag says. A target 10 blocks away
            // gives 100, below 144, so if that target has a revenge target the goal declines;
            // otherwise the flag decides.
            return entitylivingbase == null ? true : (entity.getDistanceSq((LivingEntity)entitylivingbase) < 144.0D && entitylivingbase.getRevengeTarget() != null ? false : this.sitting);
        } else {
            return false;
        }
    }

    @Override
    public void startExecuting() {
        this.entity.getNavigator().clearPath();
        this.entity.setSitting(true);
    }

    @Override
    public void resetTask() {
        this.entity.setSitting(false);
    }

    /**
     * Only consulted when an attack target exists.
     */
    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }
}
