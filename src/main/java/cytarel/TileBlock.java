/*
 * Base for blocks that carry a tile entity: both constructors set hasTileEntity, breaking runs the
 * parent's logic and then removes the tile entity at that position, and block events are passed on
 * to that tile entity. Helpers check the material of neighbouring blocks.
 */
package cytarel;

public abstract class TileBlock extends Block implements TileProvider {
	protected TileBlock(final Material materialIn) {
		// The map colour defaults to the material's own colour.
		this(materialIn, materialIn.getColor());
	}

	protected TileBlock(final Material materialIn, final MapColor mapColorIn) {
		super(materialIn, mapColorIn);
		this.hasTileEntity = true;
	}

	protected boolean isSolidOnSide(final World2 worldIn, final BlockPos pos, final EnumFacing side) {
		if (worldIn.getBlockState(pos.offset(side)).getBlock().getMaterial() == Material.solid) {
			return true;
		}
		return false;
	}

	protected boolean isIsolated(final World2 worldIn, final BlockPos pos) {
		// Returns true as soon as any one of the four horizontal neighbours is solid; up and down
		// are never checked.
		return isSolidOnSide(worldIn, pos, EnumFacing.NORTH) || isSolidOnSide(worldIn, pos, EnumFacing.SOUTH)
				|| isSolidOnSide(worldIn, pos, EnumFacing.WEST) || isSolidOnSide(worldIn, pos, EnumFacing.EAST);
	}

	@Override
	public int getComparatorInputOverride() {
		return -1;
	}

	@Override
	public void breakBlock(final World2 worldIn, final BlockPos pos, final BlockState state) {

		super.breakBlock(worldIn, pos, state);
		// Removal comes after the parent call, so the parent's break handling still finds the tile
		// entity.
		worldIn.removeTileEntity(pos);
	}

	@Override
	public boolean eventReceived(final World2 worldIn, final BlockPos pos, final BlockState state, final int eventID,
			final int eventParam) {
		super.eventReceived(worldIn, pos, state, eventID, eventParam);
		final TileEntity tileentity = worldIn.getTileEntity(pos);
		// With no tile entity this yields false, and the parent's result is discarded either way.
		return tileentity == null ? false : tileentity.receiveClientEvent(eventID, eventParam);
	}

}
