/*
 * Static text helpers: formatting a tick count as a clock and removing section-sign codes, plus
 * thin wrappers over Commons Lang.
 */
package cytarel;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class TextUtil {
    /**
     * Matches the section sign followed by one of 0-9, A-F, K-O or R, in either case.
     */
    private static final Pattern COLOR_CODE_PATTERN = Pattern.compile("(?i)\\u00A7[0-9A-FK-OR]");

    // Formats a tick count (20 ticks per second) as m:ss
    public static String formatTicks(int ticks) {
        int seconds = ticks / 20;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        // 1250 ticks gives 62 seconds, so 1 minute 2 seconds and "1:02", with single-digit seconds
        // zero-padded.
        return seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;
    }

    public static String stripColorCodes(String text) {
        return COLOR_CODE_PATTERN.matcher(text).replaceAll("");
    }

    public static int countMatches(String string, String sub) {
        return StringUtils.countMatches(string, sub);
    }

    public static boolean isEmpty(String string) {
        return StringUtils.isEmpty(string);
    }
}
