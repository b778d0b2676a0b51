package cytarel;

/**
 * Stands in for the host game's goal bound to its entity: the entity, and the control flag it
 * sets through ticker on a task list: cooldownKey, the mutex bit of the target goals (1). It
 * starts when its entity has just been hurt.
 */
public abstract class EntityTask extends MutexHolder {
    protected LivingEntity entity;
    protected final Ticker ticker = EntityAITasks::setControlFlag;
    protected int cooldownKey = 1;

    protected EntityTask(LivingEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean canUse() {
        return entity.hurtTime == 10;
    }

    /** Sets or clears a control flag on a task list. */
    public interface Ticker {
        void apply(EntityAITasks tasks, int key, boolean flag);
    }
}
