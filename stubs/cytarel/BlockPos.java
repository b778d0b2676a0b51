package cytarel;

/**
 * Stands in for the host game's block position. On the wire it is one long: 26 bits of x, 12 of
 * y and 26 of z.
 */
public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The block holding that point. */
    public BlockPos(Vec3 vec) {
        this((int) Math.floor(vec.x), (int) Math.floor(vec.y), (int) Math.floor(vec.z));
    }

    /** The block the point is in. */
    public BlockPos(double x, double y, double z) {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    /** The block the entity stands in. */
    public BlockPos(Entity entity) {
        this(entity.posX, entity.posY, entity.posZ);
    }

    /** The square of the distance between the blocks' corners. */
    public double distanceSq(BlockPos other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos down() {
        return new BlockPos(x, y - 1, z);
    }

    public BlockPos up() {
        return new BlockPos(x, y + 1, z);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    /** The position that many blocks further, each sum floored. */
    public BlockPos add(double dx, double dy, double dz) {
        return new BlockPos(MathHelper.floor(x + dx), MathHelper.floor(y + dy), MathHelper.floor(z + dz));
    }

    public long toLong() {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF;
    }

    public static BlockPos fromLong(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
