package cytarel;

/**
 * The player's rotation as the client shows it and as the server last got it.
 */
public final class RotationTracker {
    public static float serverYaw;
    public static float serverPitch;
    public static float clientYaw;
    public static float clientPitch;

    private RotationTracker() {
    }

    /** Takes the player's current rotation for both. */
    public static void reset() {
        EntityPlayer player = GameClient.getInstance().player;
        serverYaw = clientYaw = player.rotationYaw;
        serverPitch = clientPitch = player.rotationPitch;
    }
}
