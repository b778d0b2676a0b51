package cytarel;

public final class MathHelper {

    private MathHelper() {}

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

    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** The same angle between -180 and 180. */
    public static float wrapDegrees(float degrees) {
        degrees %= 360.0F;
        return degrees >= 180.0F ? degrees - 360.0F : degrees < -180.0F ? degrees + 360.0F : degrees;
    }
}
