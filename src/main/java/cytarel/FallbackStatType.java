package cytarel;

/**
 * The statistics a StatKey looks up when StatType has no constant of the name.
 */
public enum FallbackStatType implements StatKey {
    /**
     * The path is the statistic's key string.
     */
    MOB_KILLS("stat.mobKills"),
    DAMAGE_DEALT("stat.damageDealt");

    private final String path;

    FallbackStatType(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
