package cytarel;

/**
 * Sends packets through the game's connection, and tells packets apart.
 */
public final class PacketUtil {
    private PacketUtil() {
    }

    /** Sends the packet to the server, through the mod's network hooks. */
    public static void sendPacket(PacketVisitor<?> packet) {
        Client.INSTANCE.network.getHandler().sendPacket(packet);
    }

    /** Sends the packet without the mod's packet events. */
    public static void sendPacketNoEvent(PacketVisitor<?> packet) {
        Client.INSTANCE.network.getHandler().sendPacketNoEvent(packet);
    }

    /** Whether the packet is the player's move: its position and look. */
    public static boolean isMovePacket(PacketVisitor<?> packet) {
        return packet instanceof PlayerPacket;
    }
}
