/*
 * Defines a small plant block that can only stand on grass, dirt or farmland. Placement, neighbour
 * changes and random ticks all test the block directly below through canSustainBush, which
 * subclasses can override. When that test fails, the block drops itself as an item and is replaced
 * by air. It has no collision box, is neither a full nor an opaque cube, and renders in the cutout
 * layer.
 */
package cytarel;

import java.util.Random;

public class BlockBush extends Block
{
	protected BlockBush()
	{
		this(Material.PLANTS);
	}
	
	protected BlockBush(Material materialIn)
	{
		this(materialIn, materialIn.getColor());
	}
	
	protected BlockBush(Material materialIn, MapColor mapColorIn)
	{
		super(materialIn, mapColorIn);
		// Random ticks reach updateTick, so the support below is rechecked even when no neighbour
		// changes.
		this.setTickRandomly(true);
		float f = 0.2F;
		// With f = 0.2 the box spans 0.3 to 0.7 on x and z and 0 to 0.6 in height, a centred box
		// narrower and lower than a full block.
		this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 3.0F, 0.5F + f);
		this.setSoundType(SoundType.PLANT);
	}
	
	@Override
	public boolean canPlaceBlockAt(World2 worldIn, BlockPos pos)
    {
        return super.canPlaceBlockAt(worldIn, pos) && this.canSustainBush(worldIn.getBlockState(pos.down()).getBlock()) ? true : false;
    }

	protected boolean canSustainBush(Block ground)
    {
		if(ground != Blocks.GRASS && ground != Blocks.DIRT && ground != Blocks.FARMLAND)
			return false;
		else
			return true;
    }
	
	@Override
	public void neighborChanged(World2 worldIn, BlockPos pos, BlockState state, Block neighborBlock)
    {
        super.neighborChanged(worldIn, pos, state, neighborBlock);
        this.checkAndDropBlock(worldIn, pos, state);
    }
	
	@Override
	public void updateTick(World2 worldIn, BlockPos pos, BlockState state, Random rand)
    {
        this.checkAndDropBlock(worldIn, pos, state);
    }

	protected void checkAndDropBlock(World2 worldIn, BlockPos pos, BlockState state)
    {
        if (!this.canBlockStay(worldIn, pos, state))
        {
            // The item is dropped while the block is still in place, before the position is set to
            // air.
            this.dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
        }
    }
	
	public boolean canBlockStay(World2 worldIn, BlockPos pos, BlockState state)
    {
        return this.canSustainBush(worldIn.getBlockState(pos.down()).getBlock());
    }
	
	@Override
	public AxisAlignedBB getCollisionBoundingBox(World2 worldIn, BlockPos pos, BlockState state)
    {
        return null;
    }

    /**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    /**
     * Indicate if a material is a normal solid opaque cube
     */
    @Override
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public BlockRenderLayer getBlockLayer()
    {
        return BlockRenderLayer.CUTOUT;
    }
}
