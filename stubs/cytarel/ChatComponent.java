package cytarel;

/**
 * Stands in for the host game's chat text.
 */
public abstract class ChatComponent {
    public abstract String getUnformattedText();
}
