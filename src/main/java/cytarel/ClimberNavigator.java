/*
 * Navigation that remembers the last requested target block and, when no path exists, steers the
 * entity straight toward it on each update. Each path request records the target, and
 * tryMoveToEntity falls back to storing that target and the speed. onUpdateNavigation then uses
 * this shared state until the entity comes within its own width of the target.
 */
package cytarel;

public class ClimberNavigator extends TameableEntity {

    /**
     * Null means there is no direct-steering target.
     */
    private BlockPos targetPos;

    public ClimberNavigator(LivingEntity entityLivingIn, World2 worldIn) {
        super(entityLivingIn, worldIn);
    }

    @Override
    public PathEntity getPathToPos(BlockPos pos) {
        targetPos = pos;
        return super.getPathToPos(pos);
    }

    @Override
    public PathEntity getPathToEntity(Entity entityIn) {
        targetPos = new BlockPos(entityIn);
        return super.getPathToEntity(entityIn);

    }

    @Override
    public boolean tryMoveToEntity(Entity entityIn, double speedIn) {
        PathEntity pathentity = this.getPathToEntity(entityIn);
        if (pathentity != null) {
            return this.setPath(pathentity, speedIn);
        } else {
            // With no path found, this keeps the target and speed and still reports success, so
            // later updates steer directly.
            targetPos = new BlockPos(entityIn);
            this.speed = speedIn;
            return true;
        }
    }

    @Override
    public void onUpdateNavigation() {
        if (this.noPath()) {
            if (targetPos != null) {
                // Without a computed path, move straight toward the target until close enough to it.
                double d0 = this.entity.width * this.entity.width;
                // The entity keeps moving while it is at least one width away, for example 0.36
                // squared for width 0.6, and is either not above the target or still horizontally
                // far from the target's column at its own height.
                if (this.entity.distanceSqTo(targetPos) >= d0
                        && (this.entity.posY <= targetPos.getY()
                        || this.entity.distanceSqTo(new BlockPos(targetPos.getX(),
                        MathHelper.floor(this.entity.posY), targetPos.getZ())) >= d0)) {
                    this.entity.getMoveHelper().setMoveTo(targetPos.getX(), targetPos.getY(), targetPos.getZ(),
                            this.speed);
                } else {
                    targetPos = null;
                }
            }
        } else {
            // When a path exists, the parent class follows it.
            super.onUpdateNavigation();
        }
    }
}
