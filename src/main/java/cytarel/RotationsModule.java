/*
 * Keeps the shared RotationTracker fields in step with the rotation last sent to the server and
 * the rotation the player currently has, and shows all four on the module label each tick.
 * Outgoing PlayerPacket yaw and pitch become the server values, while onTick copies the player's
 * rotation into the client values. World changes reset the tracker at once if player and world
 * exist, otherwise the reset is counted and run later in onTick.
 */
package cytarel;

public class RotationsModule
        extends Module {
    public BooleanSetting smoothedRotation = this
            .addBooleanSetting("Smoothed Rotation",
            true);
    public BooleanSetting overrideMouseOver = this
            .addBooleanSetting("Override MouseOver",
            true);
    // resets deferred until the player and world are available
    private int pendingResets;

    public RotationsModule() {
        super("Rotations", "smooth your rotations before sending packets to the server",
                new TextLabel("SY: %0, SP: %1, CY: %2, CP: %3"),
                (byte) 3, true);
    }

    /**
     * A null new world is ignored.
     */
    @Override
    public void onWorldChange(WorldChangeEvent event) {
        if (event.getNewWorld()
                != null) {
            if (mc.player
                    != null
                    && mc.world
                    != null) {
                RotationTracker.reset();
            } else {
                pendingResets++;
            }
        }
    }

    @Override
    public void onPacket(PacketEvent event) {
        if (event.getPacket() instanceof aro) {
            RotationTracker.reset();
        }
    }

    /**
     * Only outgoing PlayerPacket instances update the server values.
     */
    @Override
    public void onPacketSend(PacketEvent event) {
        if (event.getPacket() instanceof PlayerPacket) {
            RotationTracker.serverYaw = ((PlayerPacket) event.getPacket()).yaw;
            RotationTracker.serverPitch = ((PlayerPacket) event.getPacket()).pitch;
        }
    }

    @Override
    public void onTick() {
        // At most one deferred reset runs per tick, so two pending resets need two ticks with both
        // player and world present.
        if (pendingResets
                > 0
                && mc.world
                != null
                && mc.player
                != null) {
            RotationTracker.reset();
            pendingResets--;
        }
        // While the player is null, the client values keep the last copied rotation.
        if (mc.player != null) {
            RotationTracker.clientYaw = mc.player.rotationYaw;
            RotationTracker.clientPitch = mc.player.rotationPitch;
        }
        double serverYaw = MathHelper.round(RotationTracker.serverYaw,
                0.01F);
        double serverPitch = MathHelper.round(RotationTracker.serverPitch,
                0.01F);
        double clientYaw = MathHelper.round(RotationTracker.clientYaw,
                0.01F);
        double clientPitch = MathHelper.round(RotationTracker.clientPitch,
                0.01F);
        // The argument order fills %0 to %3 as SY, SP, CY, CP.
        setText(String.valueOf(serverYaw),
                String.valueOf(serverPitch), String.valueOf(clientYaw), String.valueOf(clientPitch));
        setVisible(true);
    }
}
