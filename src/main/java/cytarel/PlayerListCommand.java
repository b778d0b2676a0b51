/*
 * Sends the sender two messages, the online and maximum player counts and then the player list
 * text, and records the online count as the command's query result.
 */
package cytarel;

public class PlayerListCommand extends CommandBase {
    @Override
    public String getCommandName() {
        return "list";
    }

    @Override
    public int getRequiredPermissionLevel() {
        return 0;
    }

    @Override
    public String getCommandUsage(CommandSender argument) {
        return "commands.players.usage";
    }

    @Override
    public void processCommand(CommandSender source, String[] args)
        throws CommandException {
        // Read once so the reported count and the stored query result agree.
        int playerCount = ServerHelper.getServer().getOnlinePlayerCount();
        source.sendMessage(new ChatComponentTranslation("commands.players.list", playerCount, ServerHelper.getServer()
                .getMaxPlayerCount()));
        // The flag is true only when the first argument is "uuids" in any case; with no arguments
        // it is false.
        source.sendMessage(new TextComponent(ServerHelper.getServer().getPlayerManager()
                .getPlayerListText(args.length > 0 && "uuids".equalsIgnoreCase(args[0]))));
        source.setCommandStat(CommandResultStats.CommandResultType.QUERY_RESULT, playerCount);
    }
}
