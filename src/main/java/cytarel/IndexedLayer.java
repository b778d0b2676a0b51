/*
 * Each cell's value comes from passing all four coordinates, in order, to pick.
 */
package cytarel;

public class IndexedLayer
		extends IntLayer
{
	public IndexedLayer(long seed, Biome biome)
	{
		super(seed, biome);
	}

	@Override
	protected int getInt(int x, int y, int z, int w)
	{
		return pick(new int[] { x, y, z, w });
	}
}
