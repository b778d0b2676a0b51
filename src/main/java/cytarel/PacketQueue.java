package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Outgoing packets held back (blinking) and sent later, in their order.
 */
public final class PacketQueue {
    public static final List<PacketVisitor<?>> queue = new ArrayList<>();

    private PacketQueue() {
    }

    /** Holds the packet going out, if it is a player packet or all packets are held. */
    public static void hold(PacketEvent event, boolean all) {
        if (event instanceof PacketSendEvent && (all || event.getPacket() instanceof PlayerPacket)) {
            event.cancel();
            queue.add(event.getPacket());
        }
    }

    /** Sends the held packets; what the server answers them with may come back in before this returns. */
    public static void release() {
        List<PacketVisitor<?>> held = new ArrayList<>(queue);
        queue.clear();
        for (PacketVisitor<?> packet : held) {
            PacketUtil.sendPacketNoEvent(packet);
        }
    }
}
