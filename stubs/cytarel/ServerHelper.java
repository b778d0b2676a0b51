package cytarel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the host game's integrated server: single player, the client's world is its
 * world, the players it has connected are its online players (of at most 8): the local player,
 * then those that join (players), not every player of the world. Its command manager runs the
 * server commands (/seed, /list) that a player types.
 */
public class ServerHelper {
    private static ServerHelper server;
    private final GameClient mc;
    private final Map<String, CommandBase> commands = new TreeMap<>();
    public final List<EntityPlayer> players = new ArrayList<>();

    public ServerHelper(GameClient mc) {
        this.mc = mc;
        server = this;
        if (mc.player != null) {
            players.add(mc.player);
        }
        for (CommandBase command : new CommandBase[] {new SeedCommand(), new PlayerListCommand()}) {
            commands.put(command.getCommandName(), command);
        }
    }

    public static ServerHelper getServer() {
        return server;
    }

    public boolean isSinglePlayer() {
        return true;
    }

    /**
     * Ignores the dimension and gives the client's world; the game's server keeps a world for each
     * dimension.
     */
    public World2 worldForDimension(int dimension) {
        return mc.world;
    }

    public int getOnlinePlayerCount() {
        return players.size();
    }

    public int getMaxPlayerCount() {
        return 8;
    }

    /** The integrated server keeps its player list itself. */
    public ServerHelper getPlayerManager() {
        return this;
    }

    /** The online players' names, each with its UUID when asked. */
    public String getPlayerListText(boolean withUuids) {
        List<String> names = new ArrayList<>();
        for (EntityPlayer player : players) {
            names.add(player.getName() + (withUuids ? " (" + player.getUniqueID() + ")" : ""));
        }
        return String.join(", ", names);
    }

    /**
     * The command manager: "name args..." runs the command of that name for the sender if it may
     * use it; otherwise, or when the command fails, the sender is told why.
     */
    public void executeCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        CommandBase command = commands.get(words[0].toLowerCase());
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        if (command == null) {
            sender.sendMessage(new ChatComponentTranslation("commands.generic.notFound"));
        } else if (!command.canCommandSenderUseCommand(sender)) {
            sender.sendMessage(new ChatComponentTranslation("commands.generic.permission"));
        } else {
            try {
                command.processCommand(sender, args);
            } catch (CommandException e) {
                sender.sendMessage(new ChatComponentTranslation(e.getMessage(), e.getArgs()));
            }
        }
    }
}
