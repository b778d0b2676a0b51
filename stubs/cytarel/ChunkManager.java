package cytarel;

import java.util.HashMap;
import java.util.Random;

/**
 * Stands in for the host game's biome source of a dimension: each 64 by 64 blocks get one of the
 * overworld's biomes, chosen by the seed. The biome ids of an area come in an array of the int
 * cache, and the biomes of a chunk are kept in the biome cache.
 */
public class ChunkManager {
    private final long seed;
    private final BiomeCache biomeCache = new BiomeCache(this);

    public ChunkManager(long seed) {
        this.seed = seed;
    }

    public Biome getBiome(BlockPos pos) {
        return biomeCache.getBiome(pos.getX(), pos.getZ(), Biome.PLAINS);
    }

    public void getTemperatures(float[] temperatures, int x, int z, int width, int depth) {
        int[] ids = getBiomeIds(x, z, width, depth);
        for (int i = 0; i < width * depth; i++) {
            temperatures[i] = Biome.getBiome(ids[i]).temperature;
        }
    }

    /** A chunk's biomes come from the cache when it may be used. */
    public void getBiomes(Biome[] biomes, int x, int z, int width, int depth, boolean useCache) {
        if (useCache && width == 16 && depth == 16 && (x & 15) == 0 && (z & 15) == 0) {
            System.arraycopy(biomeCache.getBiomes(x, z), 0, biomes, 0, 256);
            return;
        }
        int[] ids = getBiomeIds(x, z, width, depth);
        for (int i = 0; i < width * depth; i++) {
            biomes[i] = Biome.getBiome(ids[i]);
        }
    }

    /** Drops the cached chunks not asked for in a while. */
    public void cleanupCache() {
        biomeCache.cleanupCache();
    }

    private int[] getBiomeIds(int x, int z, int width, int depth) {
        IntArrayCache.reset();
        int[] ids = IntArrayCache.getArray(width * depth);
        for (int i = 0; i < width * depth; i++) {
            ids[i] = getBiomeId(x + i % width, z + i / width);
        }
        return ids;
    }

    protected int getBiomeId(int x, int z) {
        Random random = new Random(seed ^ (x >> 6) * 341873128712L ^ (z >> 6) * 132897987541L);
        return Biome.OVERWORLD.get(random.nextInt(Biome.OVERWORLD.size())).biomeID;
    }
}

/** Stands in for the host game's biome source of one biome everywhere (its rainfall is the biome's own here). */
class TerrainSettings extends ChunkManager {
    private final Biome biome;

    TerrainSettings(Biome biome, float rainfall) {
        super(0);
        this.biome = biome;
    }

    @Override
    protected int getBiomeId(int x, int z) {
        return biome.biomeID;
    }
}

/** Stands in for the host game's map of chunk entries by a long key. */
class ChunkMap {
    private final HashMap<Long, Object> entries = new HashMap<>();

    public Object get(long key) {
        return entries.get(key);
    }

    public void put(long key, Object value) {
        entries.put(key, value);
    }

    public Object remove(long key) {
        return entries.remove(key);
    }
}

/** Stands in for the host game's clock in milliseconds. */
class SystemClock {
    static long millis() {
        return System.currentTimeMillis();
    }
}
