package cytarel;

/**
 * Stands in for the host's realms library's link to the game: the screen to show, and whether
 * the game is connected to realms.
 */
public final class GuiUtil {
    public static boolean active;

    private GuiUtil() {
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static void setScreen(GuiScreen screen) {
        GameClient.getInstance().displayGuiScreen(screen);
    }
}
