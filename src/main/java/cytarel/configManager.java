package cytarel;

import java.io.File;

/**
 * The config store: its files are kept in the folder that the system property
 * cytarel.configDir names, "config" when it is not set.
 */
public class configManager {
    public static final configManager instance = new configManager();

    /**
     * The property is read once, when the class loads and builds instance; setting it later
     * changes nothing.
     */
    public final ConfigFiles files = new ConfigFiles(new File(System.getProperty("cytarel.configDir", "config")));

    public static void send(String message) {
        ChatUtil.sendMessage(message);
    }
}
