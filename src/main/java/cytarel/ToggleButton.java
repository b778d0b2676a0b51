/*
 * A 150 by 20 button showing a translated label with a translated yes or no state; clicks flip the
 * state, and both clicks and setToggled rebuild the caption and report the id and new value to the
 * responder.
 */
package cytarel;

public class ToggleButton extends Button2 {
    private boolean toggled;
    private String label;
    private final ButtonList.Responder callback;
    
    public ToggleButton(final ButtonList.Responder responder, final int buttonId, final int x, final int y, final String label, final boolean toggled) {
        super(buttonId, x, y, 150, 20, "");
        this.label = label;
        this.toggled = toggled;
        // Runs after label and toggled are assigned, because the caption reads both.
        this.displayString = this.getDisplayString();
        this.callback = responder;
    }
    
    private String getDisplayString() {
        return I18n.translate(this.label) + ": " + (this.toggled ? I18n.translate("gui.yes") : I18n.translate("gui.no"));
    }
    
    public void setToggled(final boolean value) {
        this.toggled = value;
        this.displayString = this.getDisplayString();
        // Notifies even when the value is unchanged.
        this.callback.onToggle(this.id, value);
    }
    
    @Override
    public boolean mousePressed(final GameClient mc, final int mouseX, final int mouseY) {
        // The state flips only when the base class reports a press.
        if (super.mousePressed(mc, mouseX, mouseY)) {
            this.toggled = !this.toggled;
            this.displayString = this.getDisplayString();
            this.callback.onToggle(this.id, this.toggled);
            return true;
        }
        return false;
    }
}
