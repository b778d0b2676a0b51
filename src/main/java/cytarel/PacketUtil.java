package cytarel;

/**
 * Sends packets on the game's connection, through the mod's network hooks or past them.
 */
public final class PacketUtil {
    private PacketUtil() {
    }

    public static void sendPacket(PacketVisitor<?> packet) {
        Client.INSTANCE.network.getHandler().sendPacket(packet);
    }

    public static void sendPacketNoEvent(PacketVisitor<?> packet) {
        Client.INSTANCE.network.getHandler().sendPacketNoEvent(packet);
    }
}
