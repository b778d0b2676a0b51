package cytarel;

public interface PositionTracker
{
    /**
     * Boxes use the same absolute coordinates given to setPosition.
     */
    public boolean isBoxVisible( AxisAlignedBB box );

    /**
     * @param x, y, z Absolute position of the tracker.
     */
    public void setPosition( double x, double y, double z );

}
