/*
 * Lists the lobbies, each holding the display name that getDisplayName returns; values() is read
 * once into a static array that cachedValues then returns.
 */
package cytarel;

public enum Lobby implements DisplayNamed {
    MAIN("Main Lobby"),
    TOURNAMENT("Tournament Hall");

    private static final Lobby[] CACHED_VALUES;
    private final String displayName;

    static {
        // Runs once at class load, after both constants exist.
        CACHED_VALUES = values();
    }

    Lobby(final String displayName) {
        this.displayName = displayName;
    }

    // Returns the shared array, not a copy.
    public static Lobby[] cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
