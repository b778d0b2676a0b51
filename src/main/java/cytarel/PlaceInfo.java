/*
 * Holds a block position and a facing, both fixed at construction.
 */
package cytarel;

public class PlaceInfo
{
	public final BlockPos position;
	public final EnumFacing facing;
	
	public PlaceInfo(BlockPos position, EnumFacing facing)
	{
		this.position = position;
		this.facing = facing;
	}
}
