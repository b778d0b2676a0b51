package cytarel;

public class EspModule extends Module {
    private BooleanSetting yourself = addBooleanSetting("Yourself",
            false);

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
