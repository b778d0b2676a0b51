/*
 * Handles the "path add" command by adding a point to PathManager, taken from three typed
 * coordinates or else from the local player's position.
 */
package cytarel;

public class PathCommand extends Command {

    public PathCommand() {
        super("path", "");
    }

    @Override
    public void execute(final String[] args) {
        if (args.length > 0 && args[0].equalsIgnoreCase("add")) {
            if (args.length > 3) {
                try {
                    // Each coordinate must parse as an integer and is then widened to float, so
                    // "10" gives 10.0, while "1.5" throws and reaches the catch, adding no point.
                    float x = Integer.parseInt(args[1]);
                    float y = Integer.parseInt(args[2]);
                    float z = Integer.parseInt(args[3]);
                    PathManager.addPoint(new PathPoint(x, y, z));
                } catch (final Exception e) {
                    ChatUtil.sendMessage("wtf", new String[0]);
                }
            } else {
                // Without coordinates the player's current position is used
                EntityPlayer player = GameClient.getInstance().player;
                // With no player present, nothing is added.
                if (player == null) return;
                PathManager.addPoint(new PathPoint(
                        player.posX,
                        player.posY,
                        player.posZ));
            }
        }
    }
}
