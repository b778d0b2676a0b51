package cytarel;

/**
 * Stands in for the host game's path navigator of a walking mob: a path goes straight to the goal
 * a block at a time, and there is none when a block on the way is solid at the feet or the head. Each tick the mob walks to the next point (its move helper)
 * until it has passed the last. Whether it may break and go through doors is kept for the goals.
 */
public class TameableEntity {
    protected final LivingEntity entity;
    protected final World2 world;
    protected double speed;
    private PathEntity path;
    private int index;
    private boolean breakDoors = true;
    private boolean enterDoors = true;

    public TameableEntity(LivingEntity entity, World2 world) {
        this.entity = entity;
        this.world = world;
    }

    public PathEntity getPathToPos(BlockPos pos) {
        double dx = pos.getX() + 0.5 - entity.posX;
        double dy = pos.getY() - entity.posY;
        double dz = pos.getZ() + 0.5 - entity.posZ;
        int steps = Math.max(1, (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dz))));
        PathNode[] points = new PathNode[steps];
        for (int i = 1; i <= steps; i++) {
            BlockPos at = new BlockPos(entity.posX + dx * i / steps, entity.posY + dy * i / steps, entity.posZ + dz * i / steps);
            if (World2.isSolidMaterial(world, at) || World2.isSolidMaterial(world, at.up())) {
                return null;
            }
            points[i - 1] = new PathNode(at.getX(), at.getY(), at.getZ());
        }
        return new PathEntity(points);
    }

    public PathEntity getPathToEntity(Entity target) {
        return getPathToPos(new BlockPos(target));
    }

    /** Follows the path; false (and no path) when there is none. */
    public boolean setPath(PathEntity path, double speed) {
        this.path = path;
        this.index = 0;
        this.speed = speed;
        return path != null;
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
        return setPath(getPathToPos(new BlockPos(x, y, z)), speed);
    }

    public boolean tryMoveToEntity(Entity target, double speed) {
        return setPath(getPathToEntity(target), speed);
    }

    public boolean tryMoveToEntityLiving(Entity target, double speed) {
        return tryMoveToEntity(target, speed);
    }

    public boolean noPath() {
        return path == null || index >= path.getCurrentPathLength();
    }

    public void clearPath() {
        path = null;
    }

    public void onUpdateNavigation() {
        if (noPath()) {
            return;
        }
        PathNode point = path.getPathPointFromIndex(index);
        double dx = point.x + 0.5 - entity.posX;
        double dz = point.z + 0.5 - entity.posZ;
        if (dx * dx + dz * dz < 0.25 && Math.abs(point.y - entity.posY) < 1) {
            index++;
        } else {
            entity.getMoveHelper().setMoveTo(point.x + 0.5, point.y, point.z + 0.5, speed);
        }
    }

    public void setBreakDoors(boolean breakDoors) {
        this.breakDoors = breakDoors;
    }

    public boolean getBreakDoors() {
        return breakDoors;
    }

    public void setEnterDoors(boolean enterDoors) {
        this.enterDoors = enterDoors;
    }

    public boolean getEnterDoors() {
        return enterDoors;
    }
}
