/*
 * Holds the client's item-animation settings and hands the chosen offsets and scale to other code
 * through public static fields. The constructor registers a first-person group and a third-person
 * block-pose group, with most values attached to a parent mode setting. Packet events copy the
 * translate and scale values into the static fields, and disabling the module puts them back to
 * neutral. onUpdate may force an arm swing, and isBlocking reports whether a held sword counts as
 * blocking.
 */
package cytarel;

import org.lwjgl.input.Mouse;

public class AnimationsModule extends Module {

    private ModeSetting firstPersonMode;
    private ModeSetting modeSetting;
    private ModeSetting equipProgress;
    private NumberSetting translateX;
    private NumberSetting translateY;
    private NumberSetting translateZ;
    private NumberSetting scale;
    private NumberSetting slow;

    @Override
    public String getDisplayName() {
        // Shows the selected first-person mode, e.g. "Exhi", as the module's display name.
        return this.modeSetting.getValue();
    }

    private ModeSetting thirdPersonMode;
    public ModeSetting blockMode;
    public NumberSetting angle;
    public NumberSetting x;
    public NumberSetting y;
    public NumberSetting z;

    public static double offsetX;
    public static double offsetY;
    public static double offsetZ;
    public static double itemScale = 1.0;

    public AnimationsModule() {
        super("Animations", "yes", (byte) 2);
        this.firstPersonMode = addModeSetting("First Person");

        this.modeSetting = addModeSetting("Mode",
                "Rice",
                "1.7",
                "Zeroday",
                "Exhi",
                "Exhi 2");

        this.equipProgress = addModeSetting("Equip Progress", this.modeSetting,
                new String[]{"Disabled",
                        "Partial",
                        "Enabled"});

        // Each translate value ranges over -2 to 2 in 0.1 steps and starts at 0.
        this.translateX = addNumberSetting("Translate X", this.modeSetting, 0, -2, 2, 0.1);
        this.translateY = addNumberSetting("Translate Y", this.modeSetting, 0, -2, 2, 0.1);
        this.translateZ = addNumberSetting("Translate Z", this.modeSetting, 0, -2, 2, 0.1);
        this.scale = addNumberSetting("Scale", this.modeSetting, 1, 0.1, 2, 0.1);
        this.slow = addNumberSetting("Slow", this.modeSetting, 6, 2, 66, 0.1);

        this.thirdPersonMode = addModeSetting("Third Person");

        this.blockMode = addModeSetting("Mode'",
                "None",
                "1.7",
                "Custom");

        // Angle starts at -45 and may range from -70 to 70.
        this.angle = addNumberSetting("Angle", this.blockMode, -45, -70, 70, 0.1);
        this.x = addNumberSetting("X", this.blockMode, 0, -2, 2, 0.1);
        this.y = addNumberSetting("Y", this.blockMode, 0, -2, 2, 0.1);
        this.z = addNumberSetting("Z", this.blockMode, 0, -2, 2, 0.1);
    }

    @Override
    public void onEnable() {
        // The position settings are flagged unless the block mode is "Custom"
        this.angle.hidden = !this.blockMode.getValue().equalsIgnoreCase("Custom");
        this.x.hidden = !this.blockMode.getValue().equalsIgnoreCase("Custom");
        this.y.hidden = !this.blockMode.getValue().equalsIgnoreCase("Custom");
        this.z.hidden = !this.blockMode.getValue().equalsIgnoreCase("Custom");
    }

    @Override
    public void onDisable() {
        // Zero offsets and a scale of 1 match the fields' starting values.
        offsetX = 0;
        offsetY = 0;
        offsetZ = 0;
        itemScale = 1;
    }

    @Override
    public void onPacket(PacketEvent event) {
        // Each offset is a third of its setting, so a Translate X of 1.5 gives 0.5. The fields
        // only change when a packet event arrives.
        offsetX = (this.translateX.getValue() / 3);
        offsetY = (this.translateY.getValue() / 3);
        offsetZ = (this.translateZ.getValue() / 3);
        itemScale = this.scale.getValue();
    }

    /**
     * Because && binds tighter than ||, a swing already in progress qualifies without holding a
     * sword.
     */
    @Override
    public void onUpdate(UpdateEvent event) {
        // Swing the arm while the left mouse button is held on a block during item use
        if ((mc.player.isSwingInProgress() || mc.player.isUsingItem() &&
                mc.player.getHeldItem().getItem() instanceof ItemSword) &&
                Mouse.isButtonDown(0) && mc.objectMouseOver != null && mc.objectMouseOver.typeOfHit == RayTraceResult.Type.BLOCK) {
            mc.player.swingItem();
        }
    }

    /**
     * Requires a held item either way. The KillAura lookup runs only when it has a target, and a
     * non-sword item returns false.
     */
    public static boolean isBlocking() {
        return (mc.currentScreen == null && mc.gameSettings.keyBindUseItem.isKeyDown()
                || KillAura.target != null
                && !((ModeSetting) Client.INSTANCE.getModuleManager().getModule("KillAura").getSetting("Block Mode")).getValue().equalsIgnoreCase("None"))
                && mc.player.getHeldItem() != null
                ? mc.player.getHeldItem().getItem() instanceof ItemSword
                : false;
    }


}
