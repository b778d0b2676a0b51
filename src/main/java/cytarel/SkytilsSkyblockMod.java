/*
 * Mod entry that, on enable, sets several shared static visibility flags from a config switch and
 * string settings, and on disable clears the pending-save flag.
 */
package cytarel;

public class SkytilsSkyblockMod extends ModBase {

    private int tickCount = 0;
    private String mode;
    private String[] entries = new String[0];
    private boolean enabled = false;
    private static int instanceCount = 0;
    private boolean queueSave = false;

    public SkytilsSkyblockMod() {
        super("Skytils", "hypixel skyblock");
    }

    public static void sendMessage(String str) {
        // Null messages are dropped before reaching chat.
        if (str == null) return;
        ChatUtil.sendMessage("Skytils", str);
    }
    
    @Override
    public void onEnable() {
        // When Config is off every flag below turns on; otherwise each depends on a setting, e.g.
        // ListModule set to "normal" (any case) leaves the overlay off.
        boolean normal = !Config.isEnabled();
        Hud.enabled = normal;
        ModBase.overlayEnabled = normal || !ListModule.getValue().equalsIgnoreCase("Normal");
        Scoreboard.enabled = normal || !Hud.getValue().equalsIgnoreCase("Click");
        // Turns on if either the ListModule or ModBase setting differs from its listed value.
        Tracker.enabled = normal || !ListModule.getValue().equalsIgnoreCase("Normal")
                || !ModBase.getValue().equalsIgnoreCase("List");
        ListModule.enabled = normal;
    }

    @Override
    public void onDisable() {
        queueSave = false;
    }
}
