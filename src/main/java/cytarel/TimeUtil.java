package cytarel;

/**
 * Clock readings for the HUD.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Hours, minutes and seconds (in that order) as milliseconds. */
    public static long formatParts(int[] parts) {
        return ((parts[0] * 60L + parts[1]) * 60L + parts[2]) * 1000L;
    }

    /** A duration as hours, two-digit minutes, two-digit seconds and hundredths; negative counts as 0. */
    public static String[] formatTime(long millis) {
        long time = Math.max(0, millis);
        return new String[] {String.valueOf(time / 3600000), String.format("%02d", time / 60000 % 60), String.format("%02d", time / 1000 % 60), String.format("%02d", time / 10 % 100)};
    }
}
