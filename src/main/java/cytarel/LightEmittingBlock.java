package cytarel;

/**
 * A {@link Block} whose {@link #emitsLight()} is always true and which reports the value 15 for every position and side.
 */
public class LightEmittingBlock extends Block {

    /**
     * Creates a new {@link LightEmittingBlock} with the specified material.
     *
     * @param blockMaterialIn the material of the block
     * @param blockMapColor   the default map color of the block
     */
    public LightEmittingBlock(final Material blockMaterialIn, final MapColor blockMapColor) {
        super(blockMaterialIn, blockMapColor);
    }

    @Override
    public boolean emitsLight() {
        // This stays true for every instance, matching the constant value below.
        return true;
    }

    @Override
    public int getLightValue(final WorldAccess world, final BlockPos pos, final BlockState state, final EnumFacing facing) {
        // World, position, state and facing are all ignored, so every side of every placement
        // reports 15.
        return 15;
    }
}
