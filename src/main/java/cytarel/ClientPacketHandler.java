package cytarel;

/**
 * Packet handler for when a client is sending a packet.
 */
public interface ClientPacketHandler extends NetHandler {
    /**
     * Java picks the overload at compile time from the packet's static type.
     */
    void handle(LoginStartPacket packet);
    void handle(EncryptionResponsePacket packet);
}
