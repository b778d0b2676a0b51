/*
 * Carries an enchant-button choice for an open window. write sends windowId then button and read
 * takes them back in that order. handle passes the packet to the play handler's matching handle
 * overload.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(direction = PacketDirection.CLIENT, name = "C11PacketEnchantItem")
public class EnchantItemPacket implements PacketVisitor<ClientPlayPacketHandler> {

    private int windowId;
    private int button;

    public EnchantItemPacket() {}

    public EnchantItemPacket(int windowId, int button) {
        this.windowId = windowId;
        this.button = button;
    }

    @Override
    public void handle(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.windowId = buf.readByte();
        this.button = buf.readByte();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        // Both fields go out as single bytes, in the order read expects. Swapping them would swap
        // the values on the receiving side.
        buf.writeByte(this.windowId);
        buf.writeByte(this.button);
    }
    
    public int getWindowId() {
        return windowId;
    }
    
    public int getButton() {
        return button;
    }
}
