package cytarel;

/**
 * The network's game types, each with the id the API uses for it.
 */
public enum GameType {
    MAIN(1),
    SKYBLOCK(2),
    BEDWARS(3),
    SKYWARS(4),
    TOURNAMENT(5);

    private final int id;

    GameType(int id) {
        this.id = id;
    }

    /** Null for an unknown id. */
    public static GameType fromId(int id) {
        for (GameType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    /** The constant of that name, ignoring case; null for an unknown name. */
    public static GameType fromName(String name) {
        for (GameType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
