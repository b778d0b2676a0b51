/*
 * Builds a biome with end stone as both surface and filler block, no monster spawns, and its
 * decorator's three extra counts set to zero.
 */
package cytarel;

public class EndBiome extends Biome {

    public EndBiome(int id) {
        super(id);
        this.spawnableMonsters.clear();
        this.topBlock = Blocks.endStone.getDefaultState();
        this.fillerBlock = Blocks.endStone.getDefaultState();        
        this.decorator.sentinelValue = -999;
        this.decorator.extraCountA = 0;
        this.decorator.extraCountB = 0;
        this.decorator.extraCountC = 0;
    }
}
