/*
 * Implements a "seed" command that sends the world seed back to the sender as a translated chat
 * message, open to anyone in single-player.
 */
package cytarel;

public class SeedCommand extends CommandBase
{
    @Override
    public boolean canCommandSenderUseCommand(CommandSender sender)
    {
        // In single-player every sender may run it; otherwise the inherited permission check
        // decides.
        return ServerHelper.getServer().isSinglePlayer() ? true : super.canCommandSenderUseCommand(sender);
    }

    @Override
    public String getCommandName()
    {
        return "seed";
    }

    @Override
    public int getRequiredPermissionLevel()
    {
        return 2;
    }

    @Override
    public String getCommandUsage(CommandSender sender)
    {
        return "commands.seed.usage";
    }

    /**
     * Callback for when the command is executed
     */
    @Override
    public void processCommand(CommandSender sender, String[] args) throws CommandException
    {
        // Players get the seed of their own world; any other sender gets the world for dimension
        // 0.
        World2 world = sender instanceof EntityPlayer ? ((EntityPlayer)sender).world : ServerHelper.getServer().worldForDimension(0);
        sender.sendMessage(new ChatComponentTranslation("commands.seed.success", Long.valueOf(world.getSeed())));
    }
}
