package cytarel;

/**
 * Stands in for the host game's summary of a saved world in the world list: its folder name,
 * description, last time played, size on disk, flags and the rank its info gives it.
 */
public class WorldSummary implements Comparable<WorldSummary> {
    private final String name;
    private final String description;
    private final long timestamp;
    private final long size;
    private final boolean valid;
    private final boolean enabled;
    private final boolean hidden;
    private final Info info;

    public WorldSummary(String name, String description, long timestamp, long size, boolean valid, boolean enabled, boolean hidden, int rank) {
        this.name = name;
        this.description = description;
        this.timestamp = timestamp;
        this.size = size;
        this.valid = valid;
        this.enabled = enabled;
        this.hidden = hidden;
        this.info = new Info(rank);
    }

    public Info getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSize() {
        return size;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    /** Last played first, then by name. */
    @Override
    public int compareTo(WorldSummary other) {
        return timestamp != other.timestamp ? Long.compare(other.timestamp, timestamp) : name.compareTo(other.name);
    }

    public static class Info {
        private final int rank;

        Info(int rank) {
            this.rank = rank;
        }

        public int getRank() {
            return rank;
        }
    }
}
