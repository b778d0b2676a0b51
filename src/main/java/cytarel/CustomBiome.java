package cytarel;

public class CustomBiome extends Biome {

    public CustomBiome(int id) {
        super(id);
        // No monsters are listed to spawn here.
        this.spawnableMonsters.clear();
        // Surface and filler are both end stone.
        this.topBlock = Blocks.endStone.getDefaultState();
        this.fillerBlock = Blocks.endStone.getDefaultState();        
        this.decorator.minHeight = -999;
        this.decorator.maxHeight = 0;
        this.decorator.heightVariation = 0;
        this.decorator.rainfall = 0;
    }
}
