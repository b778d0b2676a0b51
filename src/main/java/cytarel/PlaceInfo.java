package cytarel;

/**
 * Both references are final and fixed at construction; neither is checked for null.
 */
public class PlaceInfo
{
	public final ayo position;
	public final azj facing;
	
	public PlaceInfo(ayo position, azj facing)
	{
		this.position = position;
		this.facing = facing;
	}
}
