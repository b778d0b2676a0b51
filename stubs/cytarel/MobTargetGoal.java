package cytarel;

/**
 * Stands in for the host game's target goal: the mob (taskOwner, or mob) keeps its attack target
 * while the target lives, is within 16 blocks and (if it must see it) was seen in the last 60
 * ticks; when the goal stops the mob drops its target. A target is suitable when it lives, is
 * not the mob, its owner or an invulnerable player, and (if asked) the mob sees it.
 */
public abstract class MobTargetGoal extends MutexHolder {
    protected final LivingEntity taskOwner;
    protected final LivingEntity mob;
    private final boolean shouldCheckSight;
    private int unseenTicks;

    public MobTargetGoal(LivingEntity owner, boolean checkSight) {
        this.taskOwner = owner;
        this.mob = owner;
        this.shouldCheckSight = checkSight;
    }

    /**
     * nearbyOnly is ignored in this stub, unlike the host game's goal, which then also needs a
     * short path to the target.
     */
    public MobTargetGoal(LivingEntity owner, boolean checkSight, boolean nearbyOnly) {
        this(owner, checkSight);
    }

    protected boolean isSuitableTarget(EntityLivingBase target, boolean includeInvincible) {
        if (target == null || target == taskOwner || !target.isAlive()
            || taskOwner instanceof EntityTameable && ((EntityTameable) taskOwner).getOwner() == target
            || !includeInvincible && target instanceof EntityPlayer && ((EntityPlayer) target).capabilities.invulnerable) {
            return false;
        }
        return !shouldCheckSight || taskOwner.canEntityBeSeen(target);
    }

    @Override
    public void startExecuting() {
        unseenTicks = 0;
    }

    @Override
    public boolean continueExecuting() {
        EntityLivingBase target = taskOwner.getAttackTarget();
        // The 16 blocks are fixed here, while the host game's goal reads the range from the mob's
        // follow range.
        if (target == null || !target.isAlive() || taskOwner.getDistanceSq(target) > 16 * 16) {
            return false;
        }
        unseenTicks = !shouldCheckSight || taskOwner.canEntityBeSeen(target) ? 0 : unseenTicks + 1;
        return unseenTicks <= 60;
    }

    @Override
    public void reset() {
        taskOwner.setAttackTarget(null);
    }
}
