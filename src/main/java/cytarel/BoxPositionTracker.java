/*
 * Keeps an absolute position and tests world-space boxes against a frustum after shifting them
 * relative to that position. Until setPosition is called, the position is the origin.
 */
package cytarel;

//glorified wrapper
public class BoxPositionTracker implements PositionTracker
{
    private Frustum frustum;
    private double x;
    private double y;
    private double z;

    public BoxPositionTracker()
    {
        this( FrustumUtil.defaultFrustum() );
    }
    public BoxPositionTracker( Frustum frustum )
    {
        this.frustum = frustum;
    }

    @Override
    public void setPosition( double x, double y, double z )
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double[] getPosition()
    {
        // A fresh array is built on each call, so callers can change it without moving the
        // tracker.
        return new double[] { x, y, z };
    }

    public boolean isBoxVisible(double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ)
    {
        // Each bound is made relative to the tracker. For example, with x=10 a box spanning 12..14
        // is tested as 2..4.
        return frustum.isBoundingBoxInFrustum( minX - x,
                                               minY - y,
                                               minZ - z,
                                               maxX - x,
                                               maxY - y,
                                               maxZ - z );
    }

    @Override
    public boolean isBoxVisible( AxisAlignedBB box )
    {
        return isBoxVisible( box.minX, box.minY, box.minZ,
                             box.maxX, box.maxY, box.maxZ );
    }
}
