package cytarel;

import com.google.common.collect.Lists;

import java.util.List;

public class IntArrayCache
{
    /**
     * Length of every array in the large pool; it only ever grows, to the largest request above
     * 256 seen so far.
     */
    private static int cachedArraySize = 256;
    /**
     * Free 256-length arrays; allSmall records each small array handed out since the last reset,
     * and the two large lists do the same for the large pool.
     */
    private static List<int[]> smallCache = Lists.newArrayList();
    private static List<int[]> allSmall = Lists.newArrayList();
    private static List<int[]> largeCache = Lists.newArrayList();
    private static List<int[]> allLarge = Lists.newArrayList();

    /**
     * Returns an array at least length long; reused arrays are not cleared, so they may still hold
     * old values.
     */
    public static synchronized int[] getArray(int length)
    {
        if (length <= 256)
        {
            if (smallCache.isEmpty())
            {
                int[] array = new int[256];
                allSmall.add(array);
                return array;
            }
            else
            {
                int[] array = smallCache.remove(smallCache.size() - 1);
                allSmall.add(array);
                return array;
            }
        }
        else if (length > cachedArraySize)
        {
            // A request of 300 when the size is 256 raises the size to 300 and forgets every older
            // large array, so none of them is handed out again.
            cachedArraySize = length;
            largeCache.clear();
            allLarge.clear();
            int[] array = new int[cachedArraySize];
            allLarge.add(array);
            return array;
        }
        else if (largeCache.isEmpty())
        {
            int[] array = new int[cachedArraySize];
            allLarge.add(array);
            return array;
        }
        else
        {
            int[] array = largeCache.remove(largeCache.size() - 1);
            allLarge.add(array);
            return array;
        }
    }

    // Drops one free array of each size, then makes every array handed out since the last reset free again.
    public static synchronized void reset()
    {
        if (!largeCache.isEmpty())
        {
            largeCache.remove(largeCache.size() - 1);
        }

        if (!smallCache.isEmpty())
        {
            smallCache.remove(smallCache.size() - 1);
        }

        // After this, arrays handed out earlier can be returned by getArray again, so callers must
        // stop using them.
        largeCache.addAll(allLarge);
        smallCache.addAll(allSmall);
        allLarge.clear();
        allSmall.clear();
    }

    public static synchronized String describe()
    {
        // Reports free counts first, then counts handed out since the last reset.
        return "cache: " + largeCache.size() + ", tcache: " + smallCache.size() + ", allocated: " + allLarge.size() + ", tallocated: " + allSmall.size();
    }
}
