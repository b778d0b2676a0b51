package cytarel;

/**
 * A button for an on/off option, labelled with its value; its screen steps the option on a click.
 */
public class OptionCycleButton extends OptionButton {
    public OptionCycleButton(int buttonId, int x, int y, GameSettings.Option option) {
        super(buttonId, x, y, option, GameClient.getInstance().gameSettings.getDisplayString(option));
    }
}
