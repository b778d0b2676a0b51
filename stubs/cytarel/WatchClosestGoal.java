package cytarel;

/**
 * Stands in for the host game's goal of watching the nearest entity of a class: on one check in
 * fifty it picks the nearest within the distance, and looks at it for 40 to 79 ticks while it
 * stays alive and near.
 */
public class WatchClosestGoal extends MutexHolder {
    protected final LivingEntity entity;
    protected Entity closestEntity;
    private final Class<? extends Entity> watchedClass;
    private final float maxDistance;
    private int lookTime;

    public WatchClosestGoal(LivingEntity entity, Class<? extends Entity> watchedClass, float maxDistance) {
        this.entity = entity;
        this.watchedClass = watchedClass;
        this.maxDistance = maxDistance;
        setMutexBits(2);
    }

    @Override
    public boolean canUse() {
        if (entity.getRandom().nextFloat() >= 0.02F) {
            return false;
        }
        closestEntity = entity.world.findNearestEntityWithinAABB(watchedClass, entity.getBoundingBox().expand(maxDistance, 3, maxDistance), entity);
        return closestEntity != null;
    }

    @Override
    public boolean continueExecuting() {
        return closestEntity.isAlive() && entity.getDistanceSq(closestEntity) <= maxDistance * maxDistance && lookTime > 0;
    }

    @Override
    public void startExecuting() {
        lookTime = 40 + entity.getRandom().nextInt(40);
    }

    @Override
    public void reset() {
        closestEntity = null;
    }

    @Override
    public void tick() {
        entity.getLookHelper().lookAt(closestEntity, 10.0F, entity.getVerticalFaceSpeed());
        lookTime--;
    }
}
