package cytarel;

/**
 * A slider for an option with a range of values: a press sets the option to the value under the
 * mouse along the slider (then its label shows it); the knob sits at the option's value.
 */
public class SliderOption extends Button {
    private final GameSettings.Option option;

    public SliderOption(int buttonId, int x, int y, GameSettings.Option option, String buttonText) {
        super(buttonId, x, y, 150, 20, buttonText);
        this.option = option;
    }

    @Override
    public boolean mousePressed(GameClient mc, int mouseX, int mouseY) {
        if (!super.mousePressed(mc, mouseX, mouseY)) {
            return false;
        }
        float position = Math.max(0, Math.min(1, (mouseX - (xPosition + 4)) / (float) (width - 8)));
        mc.gameSettings.setOptionFloatValue(option, position * option.getMaxValue());
        displayString = mc.gameSettings.getDisplayString(option);
        return true;
    }

    @Override
    public void drawButton(GameClient mc, int mouseX, int mouseY) {
        super.drawButton(mc, mouseX, mouseY);
        int knob = xPosition + (int) (mc.gameSettings.getOptionFloatValue(option) / option.getMaxValue() * (width - 8));
        RenderUtils.drawRect(knob, yPosition, knob + 8, yPosition + height, 0xC0FFFFFF);
    }
}
