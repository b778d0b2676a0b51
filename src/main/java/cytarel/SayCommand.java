/*
 * Sends the say command's arguments as one chat message packet.
 */
package cytarel;

public class SayCommand extends Command {
    public SayCommand() {
        super("say", "send a message.");
    }

    @Override
    public void execute(String[] args) {
        // Arguments are joined with single spaces, and an empty array gives an empty message.
        PacketUtil.sendPacket(new ChatMessagePacket(String.join(" ", args)));
    }
}
