package cytarel;

import java.io.IOException;
import java.util.UUID;

/**
 * Stands in for the host game's spectate packet, which a spectator sends to be taken to another
 * player: that player's id.
 */
public class SpectatePacket implements PacketVisitor<ClientPlayPacketHandler> {
    private UUID id;

    public SpectatePacket() {
    }

    public SpectatePacket(UUID id) {
        this.id = id;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        id = new UUID(buf.readLong(), buf.readLong());
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeLong(id.getMostSignificantBits());
        buf.writeLong(id.getLeastSignificantBits());
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }

    public UUID getId() {
        return id;
    }
}
