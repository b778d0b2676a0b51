/*
 * Defines a plant block that grows upward on random ticks, one stacked block at a time, and breaks
 * when its support fails. Placement and survival share one rule: stand on another of itself, or on
 * grass, dirt or farmland beside water. updateTick and neighborChanged both apply that rule
 * through checkAndDropBlock. AGE doubles as metadata.
 */
package cytarel;

import java.util.Random;

public class CaneBlock extends Block {

    /**
     * AGE counts qualifying random ticks; a tick at 15 adds a new block above.
     */
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 15);

    protected CaneBlock() {
        super(Material.PLANTS);
        this.setDefaultState(this.blockState.getBaseState().withProperty(AGE, 0));

        // A half-width of 0.375 spans 0.125 to 0.875 on x and z, at full height.
        final float f1 = 0.375F;
        this.setBlockBounds(0.5f - f1, 0.0f, 0.5f - f1, 0.5f + f1, 1.0f, 0.5f + f1);
        this.setTickRandomly(true);
    }

    @Override
    public void updateTick(World2 worldIn, BlockPos pos, BlockState state, Random rand) {
        // Only a block not resting on its own kind rechecks its ground; if it was dropped, the
        // tick ends.
        if (worldIn.getBlockState(pos.down()).getBlock() != this && !this.checkAndDropBlock(worldIn, pos, state)) return;

        if (!worldIn.canSeeSky(pos.up())) return;

        // count the blocks of this kind stacked below; growth stops at a height of 3
        int i = 1;
        while (worldIn.getBlockState(pos.down(i)).getBlock() == this) i++;
        if (i >= 3) return;

        int j = state.getValue(AGE);

        // Each new segment needs 16 qualifying ticks: 0 to 15, then one more to place it and
        // reset.
        if (j == 15) {
            worldIn.setBlockState(pos.up(), this.getDefaultState());
            worldIn.setBlockState(pos, state.withProperty(AGE, 0), 4);
        } else {
            worldIn.setBlockState(pos, state.withProperty(AGE, j + 1), 4);
        }
    }

    @Override
    public boolean canPlaceBlockAt(World2 worldIn, BlockPos pos) {
        Block block = worldIn.getBlockState(pos.down()).getBlock();
        // Stacking on itself skips the ground and water test.
        if (block == this) return true;

        // the ground block needs water on one of its horizontal sides
        if (block == Blocks.GRASS || block == Blocks.DIRT || block == Blocks.FARMLAND) {
            for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL) {
                if (worldIn.getBlockState(pos.down().offset(enumfacing)).getBlock().getMaterial() == Material.WATER) return true;
            }
        }

        return false;
    }

    @Override
    public void neighborChanged(World2 worldIn, BlockPos pos, BlockState state, Block neighborBlock)
    {
        // Removing the water beside the ground drops the bottom block.
        this.checkAndDropBlock(worldIn, pos, state);
    }

    protected final boolean checkAndDropBlock(World2 worldIn, BlockPos pos, BlockState state)
    {
        // Returning false tells updateTick the block is gone.
        if (this.canBlockStay(worldIn, pos)) return true;

        this.dropBlockAsItem(worldIn, pos, state, 0);
        worldIn.setBlockToAir(pos);
        return false;

    }

    public boolean canBlockStay(World2 worldIn, BlockPos pos) {
        return this.canPlaceBlockAt(worldIn, pos);
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World2 worldIn, BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public Item getItemDropped(BlockState state, Random rand, int fortune) {
        return Items.WHEAT_SEEDS;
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
    public Item getItem(World2 worldIn, BlockPos pos)
    {
        return Items.WHEAT_SEEDS;
    }

    @Override
    public int getPackedLightmapCoords(WorldAccess worldIn, BlockPos pos, int renderPass) {
        return worldIn.getBlockState(pos).getPackedLightmapCoords(worldIn, pos);
    }

    @Override
    public BlockRenderLayer getBlockLayer() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // Meta maps straight to age, so 0 to 15 round-trips with getMetaFromState.
        return this.getDefaultState().withProperty(AGE, meta);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return state.getValue(AGE);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, AGE);
    }
}
