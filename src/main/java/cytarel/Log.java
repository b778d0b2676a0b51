package cytarel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The log of the reflection and shader layers: what they missed or could not build.
 */
public class Log {
    private static final Logger LOGGER = LogManager.getLogger(Log.class);

    public static void log(String message) {
        LOGGER.info(message);
    }

    public static void warn(String message) {
        LOGGER.warn(message);
    }

    /** The types as a list of their names, e.g. "(int, java.lang.String)"; no types: "(any)". */
    public static String describeTypes(Class[] types) {
        if (types == null) {
            return "(any)";
        }
        StringBuilder text = new StringBuilder("(");
        for (int i = 0; i < types.length; i++) {
            text.append(i > 0 ? ", " : "").append(types[i] == null ? "null" : types[i].getName());
        }
        return text.append(")").toString();
    }
}
