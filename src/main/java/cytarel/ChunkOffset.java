/*
 * Holds a mutable x, y, z triple; the constructor sets only x and y, so z stays 0.
 */
package cytarel;

public class ChunkOffset {

	public int x = 0;
	public int y = 0;
	public int z = 0;
	
	public ChunkOffset(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
