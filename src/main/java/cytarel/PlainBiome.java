/*
 * Builds a biome with no spawnable creatures, dirt as both top and filler block, and four
 * decorator fields overridden.
 */
package cytarel;

public class PlainBiome extends Biome {

	public PlainBiome(int id) {
		super(id);
		spawnableCreatureList.clear();
		topBlock = Blocks.DIRT.getDefaultState();
		fillerBlock = Blocks.DIRT.getDefaultState();

		decorator.sentinelValue = -999;
		decorator.extraCountA = 0;
		decorator.extraCountB = 0;
		decorator.extraCountC = 0;
	}
}
