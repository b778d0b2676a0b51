/*
 * A see-through block that hides a face when the block at pos is this same block; ignoreSimilarity
 * turns that off, and two listed blocks also need matching states.
 */
package cytarel;

public class BreakableBlock extends Block {
    /**
     * When true, a neighbour of this same block does not hide the face.
     */
    private boolean ignoreSimilarity;

    protected BreakableBlock(Material material, boolean ignoreSimilarity) {
        // Takes the map colour from the material.
        this(material, ignoreSimilarity, material.getColor());
    }

    protected BreakableBlock(Material material, boolean ignoreSimilarity, MapColor mapColor) {
        super(material, mapColor);
        this.ignoreSimilarity = ignoreSimilarity;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean shouldSideBeRendered(WorldAccess worldIn, BlockPos pos, EnumFacing side) {
        BlockState iblockstate = worldIn.getBlockState(pos);
        Block block = iblockstate.getBlock();
        // These blocks cull faces only against neighbours with the exact same state
        if(this == Blocks.STATE_CULLED_BLOCK || this == Blocks.OTHER_STATE_CULLED_BLOCK) {
            // A state mismatch between pos and the opposite neighbour always draws the face.
            if(worldIn.getBlockState(pos.offset(side.getOpposite())) != iblockstate)
                return true;

            if(block == this)
                return false;
        }

        // Otherwise Block's own rule decides.
        return !this.ignoreSimilarity && block == this ? false : super.shouldSideBeRendered(worldIn, pos, side);
    }
}
