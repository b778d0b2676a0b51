package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's chunk generator of a dimension: a new chunk's terrain, column by
 * column from its biome, and its population by the biome at its far corner.
 */
public class ChunkGenerator {
    protected final World2 world;
    protected final long seed;

    public ChunkGenerator(World2 world, long seed) {
        this.world = world;
        this.seed = seed;
    }

    /** The noise of each column lies between -1.5 and 2.5. */
    public ChunkData provideChunk(int chunkX, int chunkZ) {
        ChunkData data = new ChunkData();
        Random random = random(chunkX, chunkZ);
        for (int i = 0; i < 256; i++) {
            int x = chunkX << 4 | i & 15;
            int z = chunkZ << 4 | i >> 4;
            world.getBiome(new BlockPos(x, 0, z)).decorateChunk(world, random, data, x, z, random.nextDouble() * 4 - 1.5);
        }
        return data;
    }

    public void populate(int chunkX, int chunkZ) {
        BlockPos pos = new BlockPos(chunkX << 4, 0, chunkZ << 4);
        world.getBiome(pos.add(16, 0, 16)).decorate(world, random(chunkX, chunkZ), pos);
    }

    protected Random random(int chunkX, int chunkZ) {
        return new Random(seed ^ chunkX * 341873128712L ^ chunkZ * 132897987541L);
    }
}

/**
 * Stands in for the host game's nether generator: bedrock at 0 and 127, rock up from the floor
 * and down from the roof, and hanging growths (the project's side-attached features) when populated.
 */
class NetherChunkGenerator extends ChunkGenerator {
    NetherChunkGenerator(World2 world, long seed, String options) {
        super(world, seed);
    }

    @Override
    public ChunkData provideChunk(int chunkX, int chunkZ) {
        ChunkData data = new ChunkData();
        Random random = random(chunkX, chunkZ);
        for (int i = 0; i < 256; i++) {
            int floor = 32 + random.nextInt(4);
            int roof = 96 - random.nextInt(4);
            for (int y = 0; y < 128; y++) {
                data.setState(i & 15, y, i >> 4, (y == 0 || y == 127 ? Blocks.BEDROCK : y < floor || y > roof ? Blocks.BASE_BLOCK : Blocks.AIR).getDefaultState());
            }
        }
        return data;
    }

    @Override
    public void populate(int chunkX, int chunkZ) {
        Random random = random(chunkX, chunkZ);
        BlockPos pos = new BlockPos(chunkX << 4, 0, chunkZ << 4);
        for (int i = 0; i < 20; i++) {
            FeatureGenerator feature = i % 2 == 0 ? new SideAttachFeature() : new SideAttachFeatureAlt();
            feature.generate(world, random, pos.add(random.nextInt(16) + 8, 32 + random.nextInt(8), random.nextInt(16) + 8));
        }
    }
}
