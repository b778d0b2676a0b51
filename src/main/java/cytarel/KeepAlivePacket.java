/*
 * Carries a single int key, encoded as a VarInt, and dispatches itself to the handler's
 * KeepAlivePacket overload.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(direction = PacketDirection.CLIENT, name = "C00PacketKeepAlive")
public class KeepAlivePacket implements PacketVisitor<ClientPlayPacketHandler> {
    private int key;

    /**
     * Used before decoding; key stays 0 until readPacketData sets it.
     */
    public KeepAlivePacket() {
    }

    public KeepAlivePacket(int key) {
        this.key = key;
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.key = buf.readVarInt();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        // Mirrors readPacketData, so a written packet decodes to the same key.
        buf.writeVarInt(this.key);
    }

    public int getKey() {
        return this.key;
    }
}
