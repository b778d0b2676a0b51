package cytarel;

/**
 * Prints the client's messages to the game's chat.
 */
public final class ChatUtil {
    private ChatUtil() {
    }

    /** One chat line: the message, then each non-empty part after a space. */
    public static void sendMessage(String message, String... parts) {
        StringBuilder line = new StringBuilder(message);
        for (String part : parts) {
            // Empty parts are skipped to avoid double spaces: ("a", "", "b") gives "a b". A null
            // part throws.
            if (!part.isEmpty()) {
                line.append(' ').append(part);
            }
        }
        GameClient.getInstance().printChatMessage(new TextComponent(line.toString()));
    }
}
