package cytarel;

public final class MathHelper {

    private MathHelper() {}

    /** The value rounded to the nearest multiple of step, a step such as 0.1 or 0.01. */
    public static double round(final double value, final float step) {
        final double steps = Math.round(1 / step);
        return Math.round(value * steps) / steps;
    }

    public static double clamp(final double value, final double min, final double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(final float value, final float min, final float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float sin(final float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(final float radians) {
        return (float) Math.cos(radians);
    }

    public static float sqrt(final double value) {
        return (float) Math.sqrt(value);
    }

    /** The angle in degrees wrapped into [-180, 180): 190 gives -170, -180 stays. */
    public static float wrapAngleTo180(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) {
            angle -= 360.0F;
        }
        return angle < -180.0F ? angle + 360.0F : angle;
    }

    public static float wrapAngleTo180_float(final float angle) {
        return wrapAngleTo180(angle);
    }

    public static float wrapDegrees(final float angle) {
        return wrapAngleTo180(angle);
    }

    /** A seed that differs from block to block, the same for one position each time. */
    public static long getPositionSeed(final BlockPos pos) {
        return pos.toLong() * 6364136223846793005L + 1442695040888963407L;
    }

    public static int floor(final double d) {
        final int i = (int) d;
        return d < i ? i - 1 : i;
    }

    public static int fastFloor(final double d) {
        // The 1024 offset makes truncation floor; correct only for d >= -1024.
        return (int) (d + 1024) - 1024;
    }

    public static int ceil(final double d) {
        final int i = (int) d;
        return d > i ? i + 1 : i;
    }
}
