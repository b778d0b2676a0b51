package cytarel;

/**
 * Stands in for the host game's packet direction: CLIENT packets go from the client to the
 * server, SERVER packets the other way; CONNECTION marks those of the opening handshake.
 */
public enum PacketDirection {
    CLIENT, SERVER, CONNECTION
}
