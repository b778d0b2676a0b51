package cytarel;

public class TimerModule extends Module {


    /**
     * Defaults to 1.0, the same value onDisable restores; bounded 0.1 to 3.0.
     */
    private final NumberSetting speed = addNumberSetting("Timer Speed",
            1.0, 0.1, 3.0, 0.01);
    public TimerModule() {
        super("Timer", "change tick speed", (byte)5);
    }

    // This method is called when the world changes.
    @Override
    public void onWorldChange(WorldChangeEvent event) {
        // Disable the module.
        setEnabled(false);
        // Call the onDisable method of the module.
        onDisable();
        // Print a chat notification to the player.
        ChatUtil.sendMessage("Disabled Timer", "World Changed");
    }

    /**
     * The speed is read only here, so later setting changes apply after re-enabling.
     */
    @Override
    public void onEnable() {
        // Set the timer speed from the module settings.
        mc.timer.tickLength = (float) speed.getValue();
    }

    // Reset the timer speed.
    @Override
    public void onDisable() {
        // Set the timer speed to the default speed.
        mc.timer.tickLength = 1.0f;
    }



}
