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

    /** The block the entity stands in. */
    public BlockPos(Entity entity) {
        this(entity.posX, entity.posY, entity.posZ);
    }

    public BlockPos down() {
        return new BlockPos(x, y - 1, z);
    }

    public BlockPos up() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos down(int n) {
        return new BlockPos(x, y - n, z);
    }

    /** The block the point is in. */
    public BlockPos(double x, double y, double z) {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    /** The next block on that face's side. */
    public BlockPos offset(EnumFacing facing) {
        int[] offset = VisGraph.OFFSETS[facing.ordinal()];
        return new BlockPos(x + offset[0], y + offset[1], z + offset[2]);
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

    /** The square of the distance between the two blocks. */
    public double distanceSq(BlockPos other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Each position of the box from one corner to the other, x fastest. */
    public static Iterable<MutableBlockPos> getAllInBoxMutable(BlockPos from, BlockPos to) {
        java.util.List<MutableBlockPos> positions = new java.util.ArrayList<>();
        for (int y = from.y; y <= to.y; y++) {
            for (int z = from.z; z <= to.z; z++) {
                for (int x = from.x; x <= to.x; x++) {
                    positions.add(new MutableBlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    /** Every block of the box between the two corners. */
    public static Iterable<BlockPos> getAllInBox(BlockPos from, BlockPos to) {
        java.util.List<BlockPos> box = new java.util.ArrayList<>();
        for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++) {
            for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++) {
                for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++) {
                    box.add(new BlockPos(x, y, z));
                }
            }
        }
        return box;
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
