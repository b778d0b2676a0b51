package cytarel;

/**
 * Stands in for the host game's ray trace hit: the block hit and the face it was hit on.
 */
public class RayTraceResult {
    public enum Type {
        MISS, BLOCK, ENTITY
    }

    /**
     * This is always BLOCK here; the host game's result can also be a miss or an entity.
     */
    public final Type typeOfHit = Type.BLOCK;
    public final EnumFacing sideHit;
    private final BlockPos blockPos;

    public RayTraceResult(BlockPos blockPos, EnumFacing sideHit) {
        this.blockPos = blockPos;
        this.sideHit = sideHit;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }
}
