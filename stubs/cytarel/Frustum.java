package cytarel;

/**
 * Stands in for the host game's view frustum: six clipping planes (a, b, c, d: a point is inside
 * when a x + b y + c z + d >= 0).
 */
public class Frustum {
    private final float[][] planes;

    public Frustum(float[][] planes) {
        this.planes = planes;
    }

    /** False only when the box lies wholly outside one plane. */
    public boolean isBoundingBoxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        for (float[] p : planes) {
            double x = p[0] > 0 ? maxX : minX;
            double y = p[1] > 0 ? maxY : minY;
            double z = p[2] > 0 ? maxZ : minZ;
            if (p[0] * x + p[1] * y + p[2] * z + p[3] < 0) {
                return false;
            }
        }
        return true;
    }
}
