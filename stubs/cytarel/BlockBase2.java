package cytarel;

/**
 * Stands in for the host game's rail base: a flat rail whose shape joins the rails beside it,
 * chosen when it is added and again when updateWires is called.
 */
public abstract class BlockBase2 extends Block {
    protected final boolean isPowered;

    protected BlockBase2(boolean isPowered) {
        super(Material.CIRCUITS);
        this.isPowered = isPowered;
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
    }

    public abstract Property<RailShape> getShapeProperty();

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public void onBlockAdded(World2 worldIn, BlockPos pos, BlockState state) {
        updateWires(worldIn, pos, state, true);
    }

    protected void updateWires(World2 worldIn, BlockPos pos, BlockState state, boolean initial) {
        new WireNeighbors(worldIn, pos, state).join(worldIn.isBlockPowered(pos));
    }

    /** The rail shapes by metadata; each names the sides it joins. */
    public enum RailShape implements NameProvider {
        NORTH_SOUTH, EAST_WEST, ASCENDING_EAST, ASCENDING_WEST, ASCENDING_NORTH, ASCENDING_SOUTH, SOUTH_EAST, SOUTH_WEST, NORTH_WEST, NORTH_EAST;

        public int getMetadata() {
            return ordinal();
        }

        public static RailShape fromMeta(int meta) {
            return values()[meta < 0 || meta >= values().length ? 0 : meta];
        }

        public String getName() {
            return name().toLowerCase();
        }
    }
}
