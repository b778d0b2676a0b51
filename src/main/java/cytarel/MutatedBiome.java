/*
 * A biome that adds emerald ore and silverfish-egg stone to each decorated area, uses its own tree
 * generator two times in three, and picks surface blocks from terrain noise. The state set at
 * construction or by the mutation path decides the surface: state one never gets stone, state two
 * gets gravel outside the noise range -1 to 2.
 */
package cytarel;

import java.util.Random;

public class MutatedBiome extends Biome
{

	private FeatureGenerator oreGenerator = new OreFeature(Blocks.MONSTER_EGG.getDefaultState()
			.withProperty(BlockSilverfish.VARIANT, BlockSilverfish.EnumType.STONE), 9);
	private TreeFeatureGenerator treeGenerator = new TreeFeatureGenerator(false);
	private int stateZero = 0;
	private int stateOne = 1;
	private int stateTwo = 2;
	/**
	 * Starts at zero; the constructor flag sets state one and getMutatedBiome sets state two.
	 */
	private int currentState = stateZero;

	protected MutatedBiome(int id, boolean flag)
	{
		super(id);
		if (flag) {
			decorator.sentinelValue = 3;
			currentState = stateOne;
		}
	}

	@Override
	public AbstractFeature getRandomTreeFeature(Random rand)
	{
		// nextInt(3) returns 1 or 2 two times in three, and both pick the own tree generator.
		return rand.nextInt(3) > 0 ? treeGenerator : super.getRandomTreeFeature(rand);
	}

	@Override
	public void decorate(World2 worldIn, Random rand, BlockPos pos)
	{

		super.decorate(worldIn, rand, pos);
		// Makes 3 to 8 emerald attempts; only blocks that are already stone are replaced.
		int i = 3 + rand.nextInt(6);

		for (int j = 0; j < i; ++j) {
			int k = rand.nextInt(16);
			int l = rand.nextInt(28) + 4;
			int i1 = rand.nextInt(16);
			BlockPos blockpos = pos.add(k, l, i1);

			if (worldIn.getBlockState(blockpos).getBlock() == Blocks.STONE) {
				worldIn.setBlockState(blockpos, Blocks.EMERALD_ORE.getDefaultState(), 2);
			}
		}

		for (i = 0; i < 7; ++i) {
			int j1 = rand.nextInt(16);
			int k1 = rand.nextInt(64);
			int l1 = rand.nextInt(16);
			oreGenerator.generate(worldIn, rand, pos.add(j1, k1, l1));
		}
	}

	@Override
	public void decorateChunk(World2 worldIn, Random rand, ChunkData chunkPrimerIn, int x, int z, double noiseVal)
	{

		// Reset on each call, because an earlier call may have left stone or gravel in these
		// shared fields.
		topBlock = Blocks.GRASS.getDefaultState();
		fillerBlock = Blocks.DIRT.getDefaultState();

		// Outside the noise range the mutated variant gets a gravel surface, high noise gives stone
		if ((!(noiseVal < -1.0D) && !(noiseVal > 2.0D)) || currentState != stateTwo) {
			if (noiseVal > 1.0D && currentState != stateOne) {
				topBlock = Blocks.STONE.getDefaultState();
				fillerBlock = Blocks.STONE.getDefaultState();
			}
		} else {
			topBlock = Blocks.GRAVEL.getDefaultState();
			fillerBlock = Blocks.GRAVEL.getDefaultState();
		}

		generateBiomeTerrain(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
	}

	private MutatedBiome getMutatedBiome(Biome biome)
	{

		// Changes the new instance and copies the parent's colour, height and climate, with " M"
		// added to its name.
		currentState = stateTwo;
		setColor(biome.color, true);
		setBiomeName(biome.biomeName + " M");
		setHeight(new Biome.Height(biome.baseHeight, biome.heightVariation));
		setTemperatureRainfall(biome.temperature, biome.rainfall);
		return this;
	}

	@Override
	protected Biome createMutatedBiome(int id)
	{
		return (new MutatedBiome(id, false)).getMutatedBiome(this);
	}
}
