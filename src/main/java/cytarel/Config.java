package cytarel;

/**
 * The client's settings that the system properties set.
 */
public class Config {
    public static final Config INSTANCE = new Config();

    /** Whether PacketLogger logs the packets it selects: the property cytarel.logPackets. */
    public boolean isLoggingEnabled() {
        return Boolean.getBoolean("cytarel.logPackets");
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
