/*
 * Sends the player's truncated position, plus any arguments, as one chat message.
 */
package cytarel;

public class CoordCommand extends Command {

	public CoordCommand() {
		super("coord", "tell everyone where you're at right now.");
	}

	@Override
	public void execute(String[] args) {
		final GameClient client = GameClient.getInstance();
		
		// Casts truncate toward zero, so position (-12.7, 64.2, 3.9) with args [base] yields "-12
		// 64 3 base".
		final String coord = (int) client.player.posX + " " + (int) client.player.posY + " " + (int) client.player.posZ
				+ (args.length > 0 ? " " + String.join(" ", args) : "");

		PacketUtil.sendPacket(new ChatMessagePacket(coord));
	}
}
