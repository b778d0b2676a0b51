package cytarel;

/**
 * Stands in for the host game's plain chat text.
 */
public class TextComponent extends ChatComponent {
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getUnformattedText() {
        return text;
    }
}
