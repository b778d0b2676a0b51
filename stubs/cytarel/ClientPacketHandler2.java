package cytarel;

/**
 * Stands in for the host game's client-side handler of the server list ping's answers.
 */
public interface ClientPacketHandler2 extends NetHandler {
    void handleServerInfo(ServerInfoPacket packet);

    void handlePong(PongPacket packet);
}
