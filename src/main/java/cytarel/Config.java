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
}
