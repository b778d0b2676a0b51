package cytarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Stands in for the host game's biome, by id: its name, colours (grass and leaves from the grass
 * colormap), surface blocks, height, climate, the creatures that spawn in it, its decorator, the
 * terrain of a column and the biome registry, which holds the project's biomes (and their mutated
 * variants).
 */
public class Biome {
    private static final Biome[] biomeList = new Biome[256];
    public static final Biome PLAINS = new PlainBiome(1).setBiomeName("Plains");
    public static final Biome EXTREME_HILLS = new MutatedBiome(3, false).setBiomeName("Extreme Hills").setHeight(new Height(1.0F, 0.5F)).setTemperatureRainfall(0.2F, 0.3F);
    public static final Biome NETHER = new Biome(8).setBiomeName("Hell").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome SKY = new EndBiome(9).setBiomeName("The End");
    public static final Biome ICE_PLAINS = new SpikesBiome(12, false).setBiomeName("Ice Plains").setSnowy().setTemperatureRainfall(0.0F, 0.5F);
    public static final Biome EXTREME_HILLS_PLUS = new MutatedBiome(34, true).setBiomeName("Extreme Hills+").setHeight(new Height(1.0F, 0.5F));
    /** The biomes of the overworld's layout. */
    public static final List<Biome> OVERWORLD = new ArrayList<>(Arrays.asList(PLAINS, EXTREME_HILLS, ICE_PLAINS, EXTREME_HILLS_PLUS,
        PLAINS.createMutatedBiome(129), EXTREME_HILLS.createMutatedBiome(131), ICE_PLAINS.createMutatedBiome(140)));

    static {
        SKY.decorator = new EndDragonDecorator();
        ICE_PLAINS.category = biomeList[140].category = Category.ICY;
    }

    public final int biomeID;
    public String biomeName;
    public int color;
    public BlockState topBlock = Blocks.GRASS.getDefaultState();
    public BlockState fillerBlock = Blocks.DIRT.getDefaultState();
    public boolean snowy;
    public float baseHeight = 0.1F;
    public float heightVariation = 0.2F;
    public float temperature = 0.5F;
    public float rainfall = 0.5F;
    public int waterColor = 0xFFFFFF;
    public int grassColor = 0x7FB238;
    public Category category = Category.NONE;
    /** Until the game's mobs join, a plain living entity stands for each kind. */
    public List<Class<? extends Entity>> spawnableMonsters = new ArrayList<>(Arrays.asList(EntityLivingBase.class));
    public List<Class<? extends Entity>> spawnableCreatureList = new ArrayList<>(Arrays.asList(EntityLivingBase.class));
    public List<Class<? extends Entity>> spawnableWaterCreatureList = new ArrayList<>(Arrays.asList(EntityGuardian.class));
    public List<Class<? extends Entity>> spawnableCaveCreatureList = new ArrayList<>();
    public BiomeDecorator decorator = new BiomeDecorator();
    private final AbstractFeature treeFeature = new TreeFeatureGenerator(false);

    public Biome(int id) {
        this.biomeID = id;
        biomeList[id] = this;
    }

    /** The biome of that id, or null. */
    public static Biome getBiome(int id) {
        return biomeList[id & 255];
    }

    /** The flag says whether the colour is the biome's own; the stand-in keeps it either way. */
    public Biome setColor(int color, boolean flag) {
        this.color = color;
        return this;
    }

    public Biome setBiomeName(String name) {
        biomeName = name;
        return this;
    }

    public Biome setHeight(Height height) {
        baseHeight = height.base;
        heightVariation = height.variation;
        return this;
    }

    public Biome setTemperatureRainfall(float temperature, float rainfall) {
        this.temperature = temperature;
        this.rainfall = rainfall;
        return this;
    }

    public Biome setSnowy() {
        snowy = true;
        return this;
    }

    /** The variant under another id; plain biomes make a BiomeCopy. */
    protected Biome createMutatedBiome(int id) {
        return new BiomeCopy(id, this);
    }

    /** Populates the chunk from pos: the decorator places the biome's features. */
    public void decorate(World2 worldIn, Random rand, BlockPos pos) {
        decorator.decorate(worldIn, rand, this, pos);
    }

    /** The terrain of column x, z of a new chunk. */
    public void decorateChunk(World2 worldIn, Random rand, ChunkData chunkPrimerIn, int x, int z, double noiseVal) {
        generateBiomeTerrain(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    /**
     * Bedrock at 0, stone, three blocks of filler and the top block at a height from the biome's
     * height and the noise, and water up to 62 over a lower surface.
     */
    public final void generateBiomeTerrain(World2 worldIn, Random rand, ChunkData chunkPrimerIn, int x, int z, double noiseVal) {
        int surface = Math.max(4, Math.min(250, 63 + (int) (baseHeight * 8 + noiseVal * heightVariation * 4)));
        for (int y = 0; y <= Math.max(surface, 62); y++) {
            BlockState state = y == 0 ? Blocks.BEDROCK.getDefaultState() : y > surface ? Blocks.WATER.getDefaultState()
                : y == surface ? topBlock : y > surface - 4 ? fillerBlock : Blocks.STONE.getDefaultState();
            chunkPrimerIn.setState(x & 15, y, z & 15, state);
        }
    }

    public float getDepth() {
        return baseHeight;
    }

    public AbstractFeature getRandomTreeFeature(Random rand) {
        return treeFeature;
    }

    /** From the grass colormap by the biome's temperature and rainfall. */
    public int getGrassColor(BlockPos pos) {
        return ColorizerGrass.getGrassColor(temperature, rainfall);
    }

    public int getFoliageColorAtPos(BlockPos pos) {
        return getGrassColor(pos);
    }

    public int getWaterColor(BlockPos pos) {
        return waterColor;
    }

    public Class<? extends Biome> getBiomeClass() {
        return getClass();
    }

    public boolean isSameBiome(Biome biome) {
        return biome == this || biome != null && getBiomeClass() == biome.getBiomeClass();
    }

    public Category getCategory() {
        return category;
    }

    public enum Category {
        NONE, ICY
    }

    /** A biome's base height and its variation. */
    public static class Height {
        final float base;
        final float variation;

        public Height(float base, float variation) {
            this.base = base;
            this.variation = variation;
        }
    }
}
