/*
 * Chat command named "emojis" that prints every entry of EmojiUtils.EMOJIS, then a hint message.
 */
package cytarel;

/**
 * @see cytarel.EmojiUtils
 */

public class EmojiListCommand extends Command {

    public EmojiListCommand() {
        super("emojis", "list all emojis.");
    }

    @Override
    public void execute(String[] args) {
        for (EmojiUtils.Emoji emoji : EmojiUtils.EMOJIS) {
            // Each line reads as the key wrapped in colons, a dash, then its value.
            ChatUtil.sendMessage(":" + emoji.getKey() + ": - " + emoji.getValue(), new String[0]);
        }
        ChatUtil.sendMessage("you can enable emojis in Interface module.", new String[0]);
    }
}
