/*
 * Event carrying a packet that handlers can read or swap out through setPacket.
 */
package cytarel;

public class PacketReceiveEvent extends PacketEvent {

    private PacketVisitor<?> packet;

    public PacketReceiveEvent(PacketVisitor<?> packet) {
        this.packet = packet;
    }

    public PacketVisitor<?> getPacket() {
        return this.packet;
    }

    /**
     * Accepts any packet, including null, with no check.
     */
    public void setPacket(PacketVisitor<?> packet) {
        this.packet = packet;
    }

}
