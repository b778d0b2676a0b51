package cytarel;

public class TestModule extends Module {
    /**
     * Field initializers run after super returns, so create() sees an initialized Module.
     */
    private ModeSetting mode = create()
            .addMode("Mode", "mode0", "mode1", "mode2");

    private NumberSetting number = create()
            .addNumber("Number", 0.5, 0.1, 1.0, 0.01);

    private BoolSetting bool = create()
            .addBool("Bool", false);

    public TestModule() {
        super("Test", "");
    }
}
