package cytarel;

/**
 * The player's movement as the modules steer it: the yaw the game moves the player along in
 * place of the player's own (null for its own), and the horizontal motion turned to the
 * direction the movement keys give.
 */
public final class PlayerMovement implements Globals {
    /**
     * Read on every strafe call; null makes strafe use the player's own rotationYaw.
     */
    public static Float strafeYaw;

    private PlayerMovement() {
    }

    /** Keeps the horizontal speed, turned to the direction the keys give. */
    public static void strafe() {
        strafe(Math.hypot(mc.player.motionX, mc.player.motionZ));
    }

    /**
     * Returns without change when no movement key is held, so motion keeps its old value. Example:
     * forward 1 and strafe 1 give a heading 45 degrees less than the yaw.
     */
    public static void strafe(double speed) {
        float forward = mc.player.moveForward, strafe = mc.player.moveStrafing;
        if (forward == 0 && strafe == 0) {
            return;
        }
        double yaw = Math.toRadians((strafeYaw != null ? strafeYaw : mc.player.rotationYaw) - Math.toDegrees(Math.atan2(strafe, forward)));
        // At yaw 0 all the speed goes to +Z; the length of (motionX, motionZ) is always speed.
        mc.player.motionX = -Math.sin(yaw) * speed;
        mc.player.motionZ = Math.cos(yaw) * speed;
    }

    public static float getDistanceTo(Entity entity) {
        return mc.player.getDistanceToEntity(entity);
    }

    public static boolean isDown(KeyBinding key) {
        return key.isKeyDown();
    }
}
