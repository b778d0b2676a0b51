package cytarel;

/**
 * Stands in for the host game's screen.
 */
public class GuiScreen {
}
