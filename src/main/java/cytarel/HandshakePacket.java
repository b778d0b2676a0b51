/*
 * Carries the opening packet of a connection: protocol version, host string, port and the
 * connection state being requested. The no-argument constructor leaves the fields empty for read
 * to fill, while the other constructor builds a packet ready for write. Both methods use the same
 * field order, and handle hands the packet to a TypedPacketHandler, which picks the overload.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(value = "C00Handshake", direction = PacketDirection.CONNECTION)
public class HandshakePacket implements PacketVisitor<TypedPacketHandler> {
    private int version;
    private String ip;
    private int port;
    private ConnectionState requestedState;

    public HandshakePacket() {

    }

    public HandshakePacket(int version, String ip, int port, ConnectionState requestedState) {
        this.version = version;
        this.ip = ip;
        this.port = port;
        this.requestedState = requestedState;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // The order must match write exactly, or the fields will be misread.
        this.version = buf.readVarInt();
        this.ip = buf.readString(255);
        this.port = buf.readUnsignedShort();
        this.requestedState = ConnectionState.getById(buf.readVarInt());
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeVarInt(this.version);
        buf.writeString(this.ip);
        // The port is written as two bytes and read back unsigned, so 0 to 65535 round-trip.
        buf.writeShort(this.port);
        // requestedState must be set before writing, or getId fails.
        buf.writeVarInt(this.requestedState.getId());
    }

    @Override
    public void handle(TypedPacketHandler handler) {
        handler.handle(this);
    }

    public ConnectionState getRequestedState() {
        return requestedState;
    }

    public int getVersion() {
        return version;
    }
}
