package cytarel;

/**
 * Stands in for the host game's packet of the hotbar slot the client selected.
 */
public class HeldItemChangePacket implements PacketVisitor<ClientPlayPacketHandler> {
    private int slot;

    public HeldItemChangePacket() {
    }

    public HeldItemChangePacket(int slot) {
        this.slot = slot;
    }

    @Override
    public void readPacketData(PacketBuffer buf) {
        slot = buf.readShort();
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeShort(slot);
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }
}
