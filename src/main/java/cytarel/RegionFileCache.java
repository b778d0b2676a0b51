/*
 * Keeps one shared map from region file paths to open RegionFile objects, so chunk reads and
 * writes reuse a single handle per region. A chunk's coordinates pick its region file by shifting
 * right by 5, giving 32 chunks per region side, and the low five bits address the chunk within
 * that file. All map access goes through methods synchronized on the class. Once 256 regions are
 * cached, every cached file is closed and the map is emptied before the new one is opened.
 */
package cytarel;

import com.google.common.collect.Maps;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class RegionFileCache
{
    private static final Map<File, RegionFile> regionsByFile = Maps.newHashMap();

    /**
     * Either creates a region file for a requested chunk OR returns it if the file is already open.
     */
    public static synchronized RegionFile createOrLoadRegionFile(File worldDir, int chunkX, int chunkZ)
    {
        File regionDir = new File(worldDir, "region");
        // The arithmetic shift rounds toward negative infinity, so chunk -1 lands in r.-1 and
        // chunk 33 lands in r.1.
        File regionPath = new File(regionDir, "r." + (chunkX >> 5) + "." + (chunkZ >> 5) + ".mca");
        RegionFile cached = regionsByFile.get(regionPath);

        if (cached != null)
        {
            return cached;
        }
        else
        {
            if (!regionDir.exists())
            {
                regionDir.mkdirs();
            }

            // Reaching the limit closes every cached region, not only one, including RegionFile
            // objects already handed to callers.
            if (regionsByFile.size() >= 256)
            {
                clearRegionFileReferences();
            }

            RegionFile regionFile = new RegionFile(regionPath);
            regionsByFile.put(regionPath, regionFile);
            return regionFile;
        }
    }

    public static synchronized void clearRegionFileReferences()
    {
        Iterator<RegionFile> iterator = regionsByFile.values().iterator();

        while (iterator.hasNext())
        {
            RegionFile regionFile = iterator.next();

            try
            {
                if (regionFile != null)
                {
                    regionFile.close();
                }
            }
            catch (IOException ioexception)
            {
                ioexception.printStackTrace();
            }
        }

        regionsByFile.clear();
    }

    /**
     * Opens the chunk's data for reading, using its coordinates within the region.
     */
    public static DataInputStream getChunkDataInputStream(File worldDir, int chunkX, int chunkZ)
    {
        RegionFile regionFile = createOrLoadRegionFile(worldDir, chunkX, chunkZ);
        // Masking with 31 gives 0 to 31 even for negative coordinates: chunk -1 becomes 31, the
        // last column of region -1.
        return regionFile.getChunkDataInputStream(chunkX & 31, chunkZ & 31);
    }

    public static DataOutputStream getChunkDataOutputStream(File worldDir, int chunkX, int chunkZ)
    {
        RegionFile regionFile = createOrLoadRegionFile(worldDir, chunkX, chunkZ);
        return regionFile.getChunkDataOutputStream(chunkX & 31, chunkZ & 31);
    }
}
