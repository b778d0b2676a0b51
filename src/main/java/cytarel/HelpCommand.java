package cytarel;

public class HelpCommand extends Command {
    public HelpCommand() {
        super("help", "shows what a command does: help <command>.");
    }

    @Override
    public void execute(String[] args) {
        if (args.length == 0) {
            ChatUtil.sendMessage("Type " + Client.PREFIX + "help <command>, or " + Client.PREFIX + "commands for the list.");
            return;
        }
        for (Command command : CommandDispatcher.commands) {
            if (command.getName().equals(args[0])) {
                ChatUtil.sendMessage(command.getName() + " - " + command.getDescription());
                return;
            }
        }
        ChatUtil.sendMessage("Could not find command.");
    }
}
