package cytarel;

/**
 * Stands in for the host game's village door: where it is, whether it is gone (detached), and how
 * often villagers were kept from opening it.
 */
public class VillageDoorInfo {
    public final BlockPos doorPos;
    public boolean detached;
    private int openingRestrictionCounter;

    public VillageDoorInfo(BlockPos doorPos) {
        this.doorPos = doorPos;
    }

    public double getDistanceSquared(BlockPos pos) {
        return doorPos.distanceSq(pos);
    }

    public boolean isDetachedFromDoor() {
        return detached;
    }

    /** Within two blocks of the door. */
    public boolean isCloseToDoor(BlockPos pos) {
        return getDistanceSquared(pos) <= 4;
    }

    public void incrementDoorOpening() {
        openingRestrictionCounter++;
    }

    public int getDoorOpeningRestrictionCounter() {
        return openingRestrictionCounter;
    }
}
