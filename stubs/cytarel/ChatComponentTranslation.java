package cytarel;

/**
 * Stands in for the host game's translated chat text: the key's line in the client's language
 * table with the arguments put in; a key with no line (or no table yet) shows as the key.
 */
public class ChatComponentTranslation extends ChatComponent {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getUnformattedText() {
        return GameClient.getInstance() == null ? key : I18n.translateKey(key, args);
    }
}
