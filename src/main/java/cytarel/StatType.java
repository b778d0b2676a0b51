package cytarel;

/**
 * The statistics a StatKey names first, each with the path of its statistic.
 */
public enum StatType implements StatKey {
    KILLS("stat.playerKills"),
    DEATHS("stat.deaths"),
    JUMPS("stat.jump");

    private final String path;

    StatType(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
