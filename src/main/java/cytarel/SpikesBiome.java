/*
 * Defines a biome that, when spikes are enabled, uses an ice top block and adds three mound
 * features and two ground discs on each decorate call before the base decoration. Its mutated
 * variant is a snowy, spikes-enabled copy with raised height.
 */
package cytarel;

import java.util.Random;

public class SpikesBiome extends Biome {
	private boolean spikesEnabled;
	private DiscMoundFeature spikeFeature = new DiscMoundFeature();
	private GroundDiscFeature spikeDisc = new GroundDiscFeature(4);

	public SpikesBiome(int id, boolean spikesEnabled) {
		super(id);
		this.spikesEnabled = spikesEnabled;
		if (spikesEnabled) {
			topBlock = Blocks.ICE.getDefaultState();
		}
		spawnableCreatureList.clear();
	}

	@Override
	public void decorate(World2 worldIn, Random rand, BlockPos pos) {
		if (spikesEnabled) {
			for (int i = 0; i < 3; i++) {
				// Each offset falls between 8 and 23; nextInt returning 0 gives 8, and 15 gives
				// 23.
				int offsetX = rand.nextInt(16) + 8;
				int offsetZ = rand.nextInt(16) + 8;
				spikeFeature.generate(worldIn, rand, worldIn.getHeight(pos.add(offsetX, 0, offsetZ)));
			}
			for (int i = 0; i < 2; i++) {
				int offsetX = rand.nextInt(16) + 8;
				int offsetZ = rand.nextInt(16) + 8;
				spikeDisc.generate(worldIn, rand, worldIn.getHeight(pos.add(offsetX, 0, offsetZ)));
			}
		}
		super.decorate(worldIn, rand, pos);
	}

	@Override
	public AbstractFeature getRandomTreeFeature(Random rand) {
		return new RandomTreeFeature(false);
	}

	@Override
	protected Biome createMutatedBiome(int id) {
		Biome biome = new SpikesBiome(id, true).setColor(13828095, true).setBiomeName(biomeName + " Spikes").setSnowy()
				.setTemperatureRainfall(0.0F, 0.5F).setHeight(new Biome.Height(baseHeight + 0.1F, heightVariation + 0.1F));
		// Set after setHeight, so these values take precedence over anything it assigned to these
		// fields.
		biome.baseHeight = baseHeight + 0.3F;
		biome.heightVariation = heightVariation + 0.4F;
		return biome;
	}

}
