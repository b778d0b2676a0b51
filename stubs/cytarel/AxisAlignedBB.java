package cytarel;

/**
 * Stands in for the host game's axis-aligned box: its corners, moved and grown, whether it holds
 * a point, and how far it can move along one axis before it runs into another box.
 */
public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public AxisAlignedBB offset(double x, double y, double z) {
        return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB expand(double x, double y, double z) {
        return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    /** This box stretched by a movement, to take in every box the movement could reach. */
    public AxisAlignedBB addCoord(double x, double y, double z) {
        return new AxisAlignedBB(minX + Math.min(0, x), minY + Math.min(0, y), minZ + Math.min(0, z), maxX + Math.max(0, x), maxY + Math.max(0, y), maxZ + Math.max(0, z));
    }

    public boolean intersectsWith(AxisAlignedBB other) {
        return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
    }

    /**
     * The part of a movement by d along the axis (0 x, 1 y, 2 z) this box can make before it
     * touches the other box; all of d when the boxes do not overlap on the other two axes.
     */
    public double clip(AxisAlignedBB other, int axis, double d) {
        double[] a = {minX, minY, minZ, maxX, maxY, maxZ};
        double[] b = {other.minX, other.minY, other.minZ, other.maxX, other.maxY, other.maxZ};
        for (int i = 0; i < 3; i++) {
            if (i != axis && (b[i + 3] <= a[i] || b[i] >= a[i + 3])) {
                return d;
            }
        }
        if (d > 0 && b[axis] >= a[axis + 3]) {
            return Math.min(d, b[axis] - a[axis + 3]);
        }
        if (d < 0 && b[axis + 3] <= a[axis]) {
            return Math.max(d, b[axis + 3] - a[axis]);
        }
        return d;
    }

    public AxisAlignedBB grow(double x, double y, double z) {
        return expand(x, y, z);
    }

    public boolean isVecInside(double x, double y, double z) {
        return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
    }
}
