package cytarel;

import com.google.common.collect.Lists;

import java.util.Random;

/**
 * A variant biome that starts from a parent's values and raises the terrain shape, while
 * decoration, colours, trees, class, category and sameness checks are all delegated back to the
 * parent.
 */
public class BiomeCopy extends Biome
{
    /**
     * Used both as the source of the copied values and as the delegate for the overridden methods,
     * so it must not be null.
     */
    protected Biome parentBiome;

    public BiomeCopy(int index, Biome biome)
    {
        super(index);
        this.parentBiome = biome;
        this.setColor(biome.color, true);
        this.biomeName = biome.biomeName + " M";
        topBlock = biome.topBlock;
        fillerBlock = biome.fillerBlock;
        snowy = biome.snowy;
        baseHeight = biome.baseHeight;
        heightVariation = biome.heightVariation;
        temperature = biome.temperature;
        rainfall = biome.rainfall;
        waterColor = biome.waterColor;
        grassColor = biome.grassColor;
        category = biome.category;
        // Each spawn list is copied into a new list, so adding or removing entries here leaves the
        // parent's lists unchanged; the entries themselves are shared.
        spawnableMonsters = Lists.newArrayList(biome.spawnableMonsters);
        spawnableCreatureList = Lists.newArrayList(biome.spawnableCreatureList);
        spawnableWaterCreatureList = Lists.newArrayList(biome.spawnableWaterCreatureList);
        spawnableCaveCreatureList = Lists.newArrayList(biome.spawnableCaveCreatureList);
        temperature = biome.temperature;
        rainfall = biome.rainfall;
        // These overwrite the values copied above; for example, a parent with base 0.1 and
        // variation 0.2 gives 0.2 and 0.4 here.
        this.baseHeight = biome.baseHeight + 0.1F;
        this.heightVariation = biome.heightVariation + 0.2F;
    }

    @Override
    public void decorate(World2 worldIn, Random rand, BlockPos pos)
    {
        // The parent's decorator runs, but this biome is passed as the biome argument.
        this.parentBiome.decorator.decorate(worldIn, rand, this, pos);
    }

    @Override
    public void decorateChunk(World2 worldIn, Random rand, ChunkData chunkPrimerIn, int x, int z, double noiseVal)
    {
        this.parentBiome.decorateChunk(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    @Override
    public float getDepth()
    {
        return this.parentBiome.getDepth();
    }

    @Override
    public AbstractFeature getRandomTreeFeature(Random rand)
    {
        return this.parentBiome.getRandomTreeFeature(rand);
    }

    @Override
    public int getGrassColor(BlockPos pos)
    {
        return this.parentBiome.getGrassColor(pos);
    }

    @Override
    public int getWaterColor(BlockPos pos)
    {
        return this.parentBiome.getWaterColor(pos);
    }

    @Override
    public Class<? extends Biome> getBiomeClass()
    {
        return this.parentBiome.getBiomeClass();
    }

    @Override
    public boolean isSameBiome(Biome biome)
    {
        // A copy matches whatever its parent matches.
        return this.parentBiome.isSameBiome(biome);
    }

    @Override
    public Biome.Category getCategory()
    {
        return this.parentBiome.getCategory();
    }
}
