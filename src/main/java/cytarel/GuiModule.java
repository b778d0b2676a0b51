package cytarel;

/**
 * A module shown on a screen of its own while it is on: its label is drawn and takes the clicks;
 * switching it off closes the screen.
 */
public class GuiModule extends Module {
    private GuiScreen screen;

    public GuiModule(String name, String description, TextLabel label, byte key) {
        super(name, description, label, key);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled && !isEnabled()) {
            setVisible(true);
            mc.displayGuiScreen(screen = new GuiScreen() {
                @Override
                public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
                    getRenderer().mouseClicked(mouseX, mouseY, mouseButton);
                }
            });
        } else if (!enabled && mc.currentScreen == screen && screen != null) {
            mc.displayGuiScreen(null);
        }
        super.setEnabled(enabled);
    }
}
