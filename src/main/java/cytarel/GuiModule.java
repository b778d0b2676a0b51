package cytarel;

/**
 * A module shown on a screen of its own while it is on: its label is drawn and takes the clicks.
 */
public class GuiModule extends Module {
    public GuiModule(String name, String description, TextLabel label, byte key) {
        super(name, description, label, key);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled && !isEnabled()) {
            setVisible(true);
            mc.displayGuiScreen(new GuiScreen() {
                @Override
                public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
                    getRenderer().mouseClicked(mouseX, mouseY, mouseButton);
                }
            });
        }
        super.setEnabled(enabled);
    }
}
