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

    public static float sin(final float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(final float radians) {
        return (float) Math.cos(radians);
    }
}
