package cytarel;

/**
 * Stands in for the host game's vector of three doubles.
 */
public class Vec3 {
    public final double xCoord, yCoord, zCoord;

    public Vec3(double x, double y, double z) {
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }

    public Vec3 add(double x, double y, double z) {
        return new Vec3(xCoord + x, yCoord + y, zCoord + z);
    }
}
