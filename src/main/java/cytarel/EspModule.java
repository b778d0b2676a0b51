package cytarel;

public class EspModule extends ESP {
    protected BooleanSetting yourself = addBooleanSetting("Yourself",
            false);
    private ModeSetting mode = modeSetting;
    private BooleanSetting modeTop = addBooleanSetting("Top", mode, true), modeBottom = addBooleanSetting("Bottom", mode, true),
            modeLeft = addBooleanSetting("Left", mode, true), modeRight = addBooleanSetting("Right", mode, true), modeFront = addBooleanSetting("Front", mode, true);

    public EspModule() {
        super("ESP", "", (byte) 2);
    }

    @Override
    public void onUpdate() {
        modeTop.hidden = !mode.getName()
                .equalsIgnoreCase("Box");
        modeBottom.hidden = !mode.getName()
                .equalsIgnoreCase("Box");
        modeLeft.hidden = !mode.getName()
                .equalsIgnoreCase("Box");
        modeRight.hidden = !mode.getName()
                .equalsIgnoreCase("Box");
        modeFront.hidden = !mode.getName()
                .equalsIgnoreCase("Box");
    }

    @Override
    public String getDisplayName() {
        return mode.getName();
    }
}
