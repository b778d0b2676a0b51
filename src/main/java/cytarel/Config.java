package cytarel;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's settings that the system properties set.
 */
public class Config {
    public static final Config INSTANCE = new Config();

    /** Whether PacketLogger logs the packets it selects: the property cytarel.logPackets. */
    public boolean isLoggingEnabled() {
        return Boolean.getBoolean("cytarel.logPackets");
    }

    /** A module's entry in a saved config: whether it is enabled, and its settings as text. */
    public static class Entry {
        public boolean enabled;
        public Map<String, String> settings = new HashMap<>();
    }

    /** Whether the shader layer draws: the property cytarel.shaders. */
    public static boolean isShaders() {
        return Boolean.getBoolean("cytarel.shaders");
    }

    /** Whether text colours come from the resource pack (TextColors): the property cytarel.customColors. */
    public static boolean isCustomColorsEnabled() {
        return Boolean.getBoolean("cytarel.customColors");
    }
}
