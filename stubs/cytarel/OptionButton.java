package cytarel;

/**
 * Stands in for the host game's option button: 150 by 20, with the option it changes, if any.
 */
public class OptionButton extends Button {
    private final GameSettings.Option option;

    public OptionButton(int buttonId, int x, int y, String buttonText) {
        this(buttonId, x, y, null, buttonText);
    }

    public OptionButton(int buttonId, int x, int y, GameSettings.Option option, String buttonText) {
        super(buttonId, x, y, 150, 20, buttonText);
        this.option = option;
    }

    public GameSettings.Option getOption() {
        return option;
    }
}
