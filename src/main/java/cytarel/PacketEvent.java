package cytarel;

/**
 * A packet on its way out or in; cancelling it stops it.
 */
public abstract class PacketEvent extends Event<PacketEvent> {
    public abstract PacketVisitor<?> getPacket();
}
