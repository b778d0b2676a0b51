package cytarel;

/**
 * Stands in for the host game's redstone wire: its power, 0 to 15, is in its state (the
 * stand-in does not spread it), and it gives that power to every side.
 */
public class RedstoneWire extends Block {
    public static final PropertyInteger POWER = PropertyInteger.create("power", 0, 15);

    public RedstoneWire() {
        super(Material.CIRCUITS);
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, POWER);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return getDefaultState().withProperty(POWER, meta);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return state.getValue(POWER);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean isSolidSide() {
        return true;
    }

    @Override
    public int getWeakPower(WorldAccess worldIn, BlockPos pos, BlockState state, EnumFacing side) {
        // Every side gets the power here; the host game's wire limits this by side and by its
        // connections.
        return state.getValue(POWER);
    }
}
