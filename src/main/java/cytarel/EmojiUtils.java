/*
 * Static string helpers: case adjustment, random alphanumeric strings, single-character counting,
 * array joining, scientific formatting, and replacement of colon-wrapped keys with symbols. The
 * shared EMOJIS table is filled once by the static initializer at class load. replaceEmojis walks
 * that table in insertion order.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.RandomUtils;

public final class EmojiUtils {

    private EmojiUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static String capitalize(String str) {
        return capitalize(str, 0, 1);
    }

    public static String capitalize(String str, int beginIndex) {
        return capitalize(str, beginIndex, beginIndex + 1);
    }

    /**
     * Everything outside [beginIndex, endIndex) is lowercased and the range is uppercased, so
     * ("hELLO world", 0, 1) gives "Hello world". Bad indexes throw
     * StringIndexOutOfBoundsException, and so does an empty string with the default 0..1.
     */
    public static String capitalize(String str, int beginIndex, int endIndex)
    {
        String result = "";
        if (beginIndex != 0)
            result += str.substring(0, beginIndex).toLowerCase();
        result += str.substring(beginIndex, endIndex).toUpperCase() + str
                .substring(endIndex)
                .toLowerCase();
        return result;
    }

    /**
     * nextInt's upper bound is exclusive, so each character comes uniformly from all 62 alphabet
     * symbols. A length of zero or less returns "".
     */
    public static String randomString(int length) {
        String string = "";
        for (int i = 0; i < length; i++) {
            String alphabet = "qwertyuiopasdfghjklzxcvbnmABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
            string += alphabet.charAt(RandomUtils.nextInt(0, alphabet.length()));
        }
        return string;
    }

    public static int countMatches(String string, String c) {
        int count = 0;
        // Characters are compared one at a time, so a c longer than one character always counts 0.
        for (int i = 0; i < string.length(); i++)
            if (String.valueOf(string.charAt(i)).equals(c))
                count++;
        return count;
    }

    public static <T> T[] concat(T[] first, T[] second) {
        // The result keeps first's runtime component type; lengths 2 and 3 give 5 elements, with
        // second starting at index 2.
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static final List<Emoji> EMOJIS = Lists.newArrayList();

    public static String replaceEmojis(String message) {
        for (Emoji emoji : EMOJIS)
            message = message.replaceAll(":" + emoji.getKey() + ":", emoji.getValue());
        return message;
    }

    public static String[] prependDefaultArgs(String[] args) {
        // The fixed option pairs come first, then the caller's arguments unchanged.
        return concat(new String[]{"--version", "mcp", "--accessToken", "0", "--assetsDir", "assets", "--assetIndex", "1.8", "--userProperties", "{}"}, args);
    }

    public static class Emoji {

        private final String key;
        private final String value;

        public Emoji(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

    }

    public static String formatScientific(double number) {
        // Up to three mantissa fraction digits; 1500 formats as "1.5E3".
        DecimalFormat df = new DecimalFormat("0.###E0");
        return df.format(number);
    }

    static {
        EMOJIS.add(new Emoji("skull", "\u2620"));
        EMOJIS.add(new Emoji("heart", "\u2764"));
        EMOJIS.add(new Emoji("cloud", "\u2601"));
        EMOJIS.add(new Emoji("umbrella", "\u2602"));
        EMOJIS.add(new Emoji("star", "\u2605"));
        EMOJIS.add(new Emoji("smile", "\u263B"));
        EMOJIS.add(new Emoji("sun", "\u2600"));
        EMOJIS.add(new Emoji("hns", "\u262D"));
        EMOJIS.add(new Emoji("wds", "\u2662"));
        EMOJIS.add(new Emoji("ds", "\u2666"));
        EMOJIS.add(new Emoji("un", "\u0438"));
        EMOJIS.add(new Emoji("uh", "\u0447"));
        EMOJIS.add(new Emoji("square", "\u25A0"));
        EMOJIS.add(new Emoji("wsquare", "\u25A1"));
    }

}
