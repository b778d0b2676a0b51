package cytarel;

/**
 * Stands in for the host game's screen: it takes the mouse clicks while it is open.
 */
public class GuiScreen {
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }
}
