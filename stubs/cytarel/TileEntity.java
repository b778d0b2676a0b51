package cytarel;

/**
 * Stands in for the host game's tile entity: the block data kept at one position.
 */
public class TileEntity {
    public final BlockPos pos;

    public TileEntity(BlockPos pos) {
        this.pos = pos;
    }
}
