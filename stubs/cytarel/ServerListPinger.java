package cytarel;

/**
 * Stands in for the host game's server list pinger: before joining, the list pings a server on a
 * connection of its own in the status state (handshake, status query, the server's info, then a
 * ping carrying the time it was sent, answered by a pong). Here the server is the integrated one;
 * the mod's hooks see the ping and the pong pass, so PingModule times the round trip.
 */
public final class ServerListPinger {
    private ServerListPinger() {
    }

    /** Pings the integrated server; the connection's handler keeps the server's info and the pong. */
    public static NetworkManager ping(GameClient mc) {
        // Takes no server entry: the handshake names a fixed protocol, host and port.
        NetworkManager status = NetworkManager.connectLocal(mc);
        Client.INSTANCE.network.setHandler(mc.networkManager);
        status.sendPacket(new HandshakePacket(47, "localhost", 25565, ConnectionState.STATUS));
        status.setConnectionState(ConnectionState.STATUS);
        status.sendPacket(new ServerQueryPacket());
        status.sendPacket(new PingPacket(TimeUtil.currentTimeMillis()));
        return status;
    }
}
