/*
 * Holds one chat message string, capped at 100 characters, that is encoded to and decoded from a
 * PacketBuffer and then passed to a ClientPlayPacketHandler.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(direction = PacketDirection.CLIENT, name = "C01PacketChatMessage")
public class ChatMessagePacket implements PacketVisitor<ClientPlayPacketHandler> {

	private String message;

	/**
	 * Leaves message null until readPacketData fills it.
	 */
	public ChatMessagePacket() {
	}

	public ChatMessagePacket(String messageIn) {
		// Truncating here keeps outgoing text within the 100-character limit that readPacketData
		// passes to readString.
		if (messageIn.length() > 100) {
			messageIn = messageIn.substring(0, 100);
		}

		message = messageIn;
	}

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException {
		message = buf.readString(100);
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException {
		buf.writeString(message);
	}

	@Override
	public void processPacket(ClientPlayPacketHandler handler) {
		handler.handle(this);
	}

	public String getMessage() {
		return message;
	}
}
