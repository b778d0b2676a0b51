package cytarel;

import java.util.ArrayList;

/**
 * Stands in for the host game's path navigator of a walking mob: a path (the project's route of
 * points) goes straight to the goal a block at a time, and there is none when a block on the way
 * is solid at the feet or the head. Each tick the mob walks to the next point (its move helper)
 * until it has passed the last. Whether it may break and go through doors is kept for the goals.
 */
public class TameableEntity {
    protected final LivingEntity entity;
    protected final World2 world;
    protected double speed;
    private Path path;
    private int index;
    private boolean breakDoors = true;
    private boolean enterDoors = true;

    public TameableEntity(LivingEntity entity, World2 world) {
        this.entity = entity;
        this.world = world;
    }

    public Path getPathToPos(BlockPos pos) {
        double dx = pos.getX() + 0.5 - entity.posX;
        double dy = pos.getY() - entity.posY;
        double dz = pos.getZ() + 0.5 - entity.posZ;
        int steps = Math.max(1, (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dz))));
        ArrayList<PathPoint> points = new ArrayList<>();
        for (int i = 1; i <= steps; i++) {
            BlockPos at = new BlockPos(entity.posX + dx * i / steps, entity.posY + dy * i / steps, entity.posZ + dz * i / steps);
            if (world.getBlockState(at).getBlock().getMaterial().isSolid() || world.getBlockState(at.up()).getBlock().getMaterial().isSolid()) {
                return null;
            }
            points.add(new PathPoint(at.getX() + 0.5, at.getY(), at.getZ() + 0.5));
        }
        return new Path(points, points.get(points.size() - 1), RouteType.LEAST_POINTS);
    }

    public Path getPathToEntity(Entity target) {
        return getPathToPos(new BlockPos(target));
    }

    /** Follows the path; false (and no path) when there is none. */
    public boolean setPath(Path path, double speed) {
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
        return path == null || index >= path.getPoints().size();
    }

    public boolean hasPath() {
        return !noPath();
    }

    public void clearPath() {
        path = null;
    }

    public void onUpdateNavigation() {
        if (noPath()) {
            return;
        }
        PathPoint point = path.getPoints().get(index);
        double dx = point.getX() - entity.posX;
        double dz = point.getZ() - entity.posZ;
        if (dx * dx + dz * dz < 0.25 && Math.abs(point.getY() - entity.posY) < 1) {
            index++;
        } else {
            entity.getMoveHelper().setMoveTo(point.getX(), point.getY(), point.getZ(), speed);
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
