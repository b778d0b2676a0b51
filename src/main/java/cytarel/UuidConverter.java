package cytarel;

import java.util.UUID;

public class UuidConverter {

    /** Takes the dashed form and the 32 hex digits without dashes. */
    public static UUID fromString(String uuid) {
        if (uuid.length() == 32) {
            uuid = uuid.replaceFirst("(\\p{XDigit}{8})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{12})", "$1-$2-$3-$4-$5");
        }
        return UUID.fromString(uuid);
    }
}
