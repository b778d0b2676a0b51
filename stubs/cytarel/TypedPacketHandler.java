package cytarel;

/**
 * Stands in for the host game's server-side handler of the handshake.
 */
public interface TypedPacketHandler extends NetHandler {
    void handle(HandshakePacket packet);
}
