/*
 * Sits the entity whenever its aiController reports sitting, and stands it when the goal resets.
 */
package cytarel;

public class SitOnCommandGoal extends MutexHolder {
    private AbstractFleeingMob entity;

    public SitOnCommandGoal(AbstractFleeingMob owner) {
        entity = owner;
    }

    /**
     * Returns whether this goal should begin execution.
     */
    @Override
    public boolean shouldExecute() {
        return this.entity.aiController.isSitting();
    }

    /**
     * The owner must also be an EntityTameable for this cast to succeed.
     */
    @Override
    public void startExecuting() {
        ((EntityTameable) this.entity).setSitting(true);
    }

    @Override
    public void resetTask() {
        ((EntityTameable) this.entity).setSitting(false);
    }
}
