package cytarel;

/**
 * Stands in for the host game's sender of a server command: it hears the command's replies, may
 * use commands up to its permission level, and keeps the command's result numbers.
 */
public interface CommandSender {
    void sendMessage(ChatComponent message);

    boolean canCommandSenderUseCommand(int permissionLevel, String commandName);

    void setCommandStat(CommandResultStats.CommandResultType type, int amount);
}
