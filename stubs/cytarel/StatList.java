package cytarel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the host game's list of statistics.
 */
public class StatList {
    private static final Map<String, StatBase> stats = new HashMap<>();
    /** The uses of each item, by item id. */
    public static final StatBase[] objectUseStats = new StatBase[32000];

    static void register(StatBase stat) {
        stats.put(stat.statId, stat);
    }

    /** The statistic of that id, or null. */
    public static StatBase getStatByName(String statId) {
        return stats.get(statId);
    }
}
