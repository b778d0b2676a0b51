package cytarel;

public class TestModule extends Module {
    /**
     * Field initializers run after super returns, so this sees an initialized Module.
     */
    private ModeSetting mode = this
            .addModeSetting("Mode", "mode0", "mode1", "mode2");

    private NumberSetting number = this
            .addNumberSetting("Number", 0.5, 0.1, 1.0, 0.01);

    private BooleanSetting bool = this
            .addBooleanSetting("Bool", false);

    public TestModule() {
        super("Test", "");
    }
}
