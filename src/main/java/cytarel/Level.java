package cytarel;

/**
 * The levels of Levels as constants, each with its number there.
 */
public enum Level {
    NONE(Levels.NONE),
    ERROR(Levels.ERROR),
    WARN(Levels.WARN),
    INFO(Levels.INFO),
    DEBUG(Levels.DEBUG),
    TRACE(Levels.TRACE),
    ALL(Levels.ALL);

    private final byte number;

    Level(byte number) {
        this.number = number;
    }

    /** Null for a number that no level has. */
    public static Level fromInt(int number) {
        for (Level level : values()) {
            if (level.number == number) {
                return level;
            }
        }
        return null;
    }
}
