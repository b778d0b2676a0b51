package cytarel;

/**
 * The anti-cheat's one instance: the registry of the players it tracks.
 */
public final class Context {
    /**
     * Created eagerly, so every caller shares the one registry.
     */
    private static final Context INSTANCE = new Context();

    private final PlayerRegistry registry = new PlayerRegistry();

    public static Context getInstance() {
        return INSTANCE;
    }

    public PlayerRegistry getRegistry() {
        return registry;
    }
}
