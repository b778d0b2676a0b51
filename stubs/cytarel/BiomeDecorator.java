package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's biome decorator: when a chunk is populated it places the
 * biome's features in the 16 by 16 blocks from 8 blocks into the chunk: veins of dirt and gravel
 * in stone, then trees, plant patches, discs in water and boulders as the counts say, and snow in
 * a snowy biome.
 */
public class BiomeDecorator {
    protected World2 world;
    protected Random random;
    /** The chunk's first block. */
    protected BlockPos chunkPos;
    /** Trees per chunk; none below 1 (-999 marks a biome without trees). */
    public int sentinelValue;
    /** Plant patches, discs in water and boulders per chunk. */
    public int extraCountA = 2;
    public int extraCountB = 1;
    public int extraCountC = 1;

    public void decorate(World2 world, Random random, Biome biome, BlockPos pos) {
        if (this.world != null) {
            throw new IllegalStateException("Already decorating");
        }
        this.world = world;
        this.random = random;
        this.chunkPos = pos;
        try {
            decorate(biome);
        } finally {
            this.world = null;
            this.random = null;
        }
    }

    protected void decorate(Biome biome) {
        decorate();
        for (int i = 0; i < sentinelValue; i++) {
            biome.getRandomTreeFeature(random).generate(world, random, surface());
        }
        for (int i = 0; i < extraCountA; i++) {
            new PlantPatchFeature().generate(world, random, surface());
        }
        for (int i = 0; i < extraCountB; i++) {
            new WaterDiscFeature(6).generate(world, random, surface().down());
        }
        for (int i = 0; i < extraCountC; i++) {
            new BlobFeature(Blocks.STONE, 0).generate(world, random, surface());
        }
        if (biome.snowy) {
            new SnowScatterFeature().generate(world, random, surface());
        }
    }

    /** The veins in stone. */
    protected void decorate() {
        for (int i = 0; i < 18; i++) {
            new OreFeature((i < 10 ? Blocks.DIRT : Blocks.GRAVEL).getDefaultState(), 33).generate(world, random, chunkPos.add(random.nextInt(16) + 8, random.nextInt(128), random.nextInt(16) + 8));
        }
    }

    /** The top of a random column of the area. */
    private BlockPos surface() {
        return world.getHeight(chunkPos.add(random.nextInt(16) + 8, 0, random.nextInt(16) + 8));
    }
}
