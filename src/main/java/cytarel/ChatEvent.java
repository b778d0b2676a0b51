package cytarel;

/**
 * A line the player is about to send to chat; cancelling it keeps it from being sent.
 */
public class ChatEvent extends Event<ChatEvent> {
    private final String message;

    public ChatEvent(String message) {
        // The message is fixed; a handler can only cancel the line, not change it.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
