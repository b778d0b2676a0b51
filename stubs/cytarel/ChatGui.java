package cytarel;

/**
 * Stands in for the host game's chat screen.
 */
public class ChatGui extends GuiScreen {
}
