package cytarel;

/**
 * Stands in for the host game's server-side handler of the server list ping.
 */
public interface ServerPacketHandler extends NetHandler {
    void handleServerQuery(ServerQueryPacket packet);

    void handlePing(PingPacket packet);
}
