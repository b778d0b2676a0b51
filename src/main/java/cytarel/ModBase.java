package cytarel;

/**
 * The base of a sub-mod: a module with its name and description, and the parts that the
 * sub-mods share, each switched on or off: the overlay, the HUD, the list module, the scoreboard
 * and the tracker. The overlay, the HUD and the list module have a mode, a setting of each
 * sub-mod.
 */
public abstract class ModBase extends Module {
    public static boolean overlayEnabled;
    private static final StringSetting overlayMode = new StringSetting("Overlay Mode", "List", false);
    protected static final Part Hud = new Part("Hud Mode", "Click");
    protected static final Part ListModule = new Part("List Mode", "Normal");
    protected static final Part Scoreboard = new Part(null, null);
    protected static final Part Tracker = new Part(null, null);

    public ModBase(String name, String description) {
        super(name, description);
        addSettings(overlayMode, Hud.mode, ListModule.mode);
    }

    /** The overlay's mode. */
    public static String getValue() {
        return overlayMode.getValue();
    }

    /** A shared part: on or off, and its mode when it has one. */
    protected static class Part {
        public boolean enabled;
        private final StringSetting mode;

        Part(String modeName, String mode) {
            this.mode = modeName == null ? null : new StringSetting(modeName, mode, false);
        }

        public String getValue() {
            return mode.getValue();
        }
    }
}
