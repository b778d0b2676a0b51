package cytarel;

/**
 * Stands in for the host game's translated chat text. The stand-in has no language files, so the
 * text is the key, as the game shows a key it has no translation for.
 */
public class ChatComponentTranslation extends ChatComponent {
    private final String key;

    public ChatComponentTranslation(String key) {
        this.key = key;
    }

    @Override
    public String getUnformattedText() {
        return key;
    }
}
