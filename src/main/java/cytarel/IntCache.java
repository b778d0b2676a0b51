/*
 * Serves shared Integer objects for 1 to 65534 from a table filled once at class load; other
 * values are boxed through Integer.valueOf.
 */
package cytarel;

public class IntCache {
    private static final Integer[] CACHE = new Integer[65535];

    static {
        for (int j = 0, i = CACHE.length; j < i; j++) {
            CACHE[j] = j;
        }
    }

    public static Integer get(final int i) {
        return i > 0 && i < CACHE.length ? CACHE[i] : Integer.valueOf(i);
    }

}
