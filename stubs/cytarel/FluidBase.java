package cytarel;

/**
 * Stands in for the host game's goal of walking to a kind of block: it looks for the nearest
 * block within the search length (one level up or down) that the subclass wants (shouldMoveTo),
 * walks on top of it, and is above it (isAboveDestination) once within a block of that spot. It
 * gives up after 1200 ticks or when the block no longer suits.
 */
public abstract class FluidBase extends MutexHolder {
    private final EntityTameable creature;
    private final double speed;
    private final int searchLength;
    private BlockPos destination;
    private int timeoutCounter;
    private boolean isAboveDestination;

    public FluidBase(EntityTameable creature, double speed, int searchLength) {
        this.creature = creature;
        this.speed = speed;
        this.searchLength = searchLength;
        setMutexBits(5);
    }

    protected abstract boolean shouldMoveTo(World2 worldIn, BlockPos pos);

    protected boolean isAboveDestination() {
        return isAboveDestination;
    }

    @Override
    public boolean canUse() {
        BlockPos here = new BlockPos(creature);
        destination = null;
        for (int x = -searchLength; x <= searchLength; x++) {
            for (int z = -searchLength; z <= searchLength; z++) {
                for (int y = -1; y <= 1; y++) {
                    BlockPos pos = new BlockPos(here.getX() + x, here.getY() + y, here.getZ() + z);
                    if (shouldMoveTo(creature.world, pos) && (destination == null || pos.distanceSq(here) < destination.distanceSq(here))) {
                        destination = pos;
                    }
                }
            }
        }
        return destination != null;
    }

    @Override
    public boolean continueExecuting() {
        return timeoutCounter < 1200 && shouldMoveTo(creature.world, destination);
    }

    @Override
    public void startExecuting() {
        walk();
        timeoutCounter = 0;
    }

    private void walk() {
        creature.getNavigator().tryMoveToXYZ(destination.getX() + 0.5, destination.getY() + 1, destination.getZ() + 0.5, speed);
    }

    /** Walks there again every 40 ticks until it is above the block. */
    @Override
    public void tick() {
        timeoutCounter++;
        isAboveDestination = creature.distanceSqTo(destination.up()) <= 1.0;
        if (!isAboveDestination && timeoutCounter % 40 == 0) {
            walk();
        }
    }
}
