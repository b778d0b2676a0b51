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
}
