/*
 * Maps a stat name to a key constant, checking StatType first so its names win over
 * FallbackStatType.
 */
package cytarel;

public interface StatKey {
    String name();

    String getPath();

    static StatKey fromValue(String statKey) {
        StatKey key;
        try {
            key = StatType.valueOf(statKey);
        } catch (IllegalArgumentException e) {
            try {
                key = FallbackStatType.valueOf(statKey);
            } catch (IllegalArgumentException ex) {
                // A name unknown to both types yields null.
                return null;
            }
        }
        return key;
    }
}
