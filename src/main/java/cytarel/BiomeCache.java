/*
 * Caches biome and temperature data for 16x16 column areas, fetched from the chunk manager on
 * first request and keyed by the area coordinates packed into a long. Each lookup stamps the area
 * with the current time. cleanupCache evicts areas idle for over 30 seconds, at most once per 7.5
 * seconds. The list and the map hold the same blocks and must change together.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.List;

public class BiomeCache
{
    private final ChunkManager chunkManager;
    private long lastCleanupTime;
    private ChunkMap cacheMap = new ChunkMap();
    private List<BiomeBlock> cachedBlocks = Lists.<BiomeBlock>newArrayList();

    public BiomeCache(ChunkManager chunkManagerIn)
    {
        this.chunkManager = chunkManagerIn;
    }

    public BiomeBlock getBiomeBlock(int x, int z)
    {
        // The arithmetic shift floors toward negative infinity, so x = -1 lands in area -1, not 0.
        x = x >> 4;
        z = z >> 4;
        // The low 32 bits hold the area x and the high 32 bits the area z. Masking stops a
        // negative x from sign-extending into z.
        long i = (long)x & 4294967295L | ((long)z & 4294967295L) << 32;
        BiomeBlock biomeBlock = (BiomeBlock)this.cacheMap.get(i);

        if (biomeBlock == null)
        {
            biomeBlock = new BiomeBlock(x, z);
            this.cacheMap.put(i, biomeBlock);
            this.cachedBlocks.add(biomeBlock);
        }

        biomeBlock.lastAccessTime = SystemClock.millis();
        return biomeBlock;
    }

    public Biome getBiome(int x, int z, Biome defaultValue)
    {
        Biome biome = this.getBiomeBlock(x, z).getBiome(x, z);
        return biome == null ? defaultValue : biome;
    }

    public void cleanupCache()
    {
        long nowmillis = SystemClock.millis();
        long sinceLastCleanup = nowmillis - this.lastCleanupTime;
    	
        // A negative gap means the clock went backwards, so cleanup runs instead of waiting.
        if (sinceLastCleanup <= 7500L && sinceLastCleanup >= 0L)
        {
            return;
        }
        else
        {
            this.lastCleanupTime = nowmillis;

            for (int i = 0; i < this.cachedBlocks.size(); ++i)
            {
                BiomeBlock biomeBlock = this.cachedBlocks.get(i);
                long j = nowmillis - biomeBlock.lastAccessTime;

                if (j > 30000L || j < 0L)
                {
                    // The i-- makes the loop re-check the element that shifted into slot i.
                    this.cachedBlocks.remove(i--);
                    long k = (long)biomeBlock.x & 4294967295L | ((long)biomeBlock.z & 4294967295L) << 32;
                    this.cacheMap.remove(k);
                }
            }
        }
    }

    public Biome[] getBiomes(int x, int z)
    {
        return this.getBiomeBlock(x, z).biomes;
    }

	public class BiomeBlock
	{
	    public float[] temperatures = new float[256];
	    public Biome[] biomes = new Biome[256];
	    public int x;
	    public int z;
	    public long lastAccessTime;
	
	    public BiomeBlock(int x, int z)
	    {
	        this.x = x;
	        this.z = z;
	        chunkManager.getTemperatures(this.temperatures, x << 4, z << 4, 16, 16);
	        chunkManager.getBiomes(this.biomes, x << 4, z << 4, 16, 16, false);
	    }
	
	    public Biome getBiome(int x, int z)
	    {
	        // The low four bits pick the column in z-major order. For x = -1, z = 2 the index is
	        // 15 | 32 = 47.
	        return this.biomes[x & 15 | (z & 15) << 4];
	    }
	}
}
