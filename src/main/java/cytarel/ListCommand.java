/*
 * Chat command listing every registered command.
 */
package cytarel;

public class ListCommand extends Command {
    public ListCommand() {
        super("commands", "list all commands.");
    }

    @Override
    public void execute(String[] args) {
        // Ignores args and sends one "name - description" line per dispatcher entry.
        for (Command cmd : CommandDispatcher.commands) {
            ChatUtil.sendMessage(cmd.getName() + " - " + cmd.getDescription(), new String[0]);
        }
    }
}
