package cytarel;

/**
 * Stands in for the host game's mutable block position, which a loop moves instead of making a
 * new position for each step.
 */
public class MutableBlockPos extends BlockPos {
    public MutableBlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** Moves to x, y, z, the fractional coordinates floored. */
    public MutableBlockPos set(int x, double y, double z) {
        this.x = x;
        this.y = MathHelper.floor(y);
        this.z = MathHelper.floor(z);
        return this;
    }
}
