package cytarel;

/**
 * Stands in for the host game's server command: its name, usage, the permission level it needs
 * and what it does for a sender.
 */
public abstract class CommandBase {
    public abstract String getCommandName();

    public abstract String getCommandUsage(CommandSender sender);

    public int getRequiredPermissionLevel() {
        return 4;
    }

    public boolean canCommandSenderUseCommand(CommandSender sender) {
        return sender.canCommandSenderUseCommand(getRequiredPermissionLevel(), getCommandName());
    }

    public abstract void processCommand(CommandSender sender, String[] args) throws CommandException;
}
