package cytarel;

/**
 * @see cytarel.EmojiManager
 */

public class EmojiListCommand extends Command {

    public EmojiListCommand() {
        super("emojis", "list all emojis.");
    }

    @Override
    public void execute(String[] args) {
        // Sends one chat line per emoji, formatted ":name: - description", in the list's iteration
        // order.
        for (EmojiManager.Emoji emoji : EmojiManager.emojis) {
            ChatUtils.sendMessage(":" + emoji.getName() + ": - " + emoji.getDescription(), new String[0]);
        }
        ChatUtils.sendMessage("you can enable emojis in Interface module.", new String[0]);
    }
}
