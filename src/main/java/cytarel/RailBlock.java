/*
 * Defines a block whose state holds one rail shape property, which starts as north-south and is
 * saved to and loaded from metadata through the shape's own conversions. When a neighbour with a
 * solid side changes, it counts the surrounding wire connections and updates wires only when it
 * finds exactly three.
 */
package cytarel;

public class RailBlock extends BlockBase2
{
    public static final PropertyEnum<RailShape> SHAPE = PropertyEnum.create("shape", RailShape.class);

    protected RailBlock()
    {
        super(false);
        this.setDefaultState(this.blockState.getBaseState().withProperty(SHAPE, BlockBase2.RailShape.NORTH_SOUTH));
    }

    @Override
    protected void neighborChanged(World2 worldIn, BlockPos pos, BlockState state,
            Block neighborBlock)
    {
        if (neighborBlock.isSolidSide())
        {
            WireNeighbors wireneighbors = new WireNeighbors(worldIn, pos, state);

            // Any other count, including zero, leaves the block as it is.
            if (wireneighbors.getConnectionCount() == 3)
            {
                this.updateWires(worldIn, pos, state, false);
            }
        }
    }

    @Override
    public Property<RailShape> getShapeProperty()
    {
        return SHAPE;
    }

    /**
     * Convert the given metadata into a BlockState for this block
     */
    @Override
    public BlockState getStateFromMeta(int meta)
    {
        return this.getDefaultState().withProperty(SHAPE, RailShape.fromMeta(meta));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int getMetaFromState(BlockState state)
    {
        // This must stay the inverse of getStateFromMeta, so a saved shape reloads unchanged.
        return state.getValue(SHAPE).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState()
    {
        return new BlockStateContainer(this, new Property[] {SHAPE});
    }
}
