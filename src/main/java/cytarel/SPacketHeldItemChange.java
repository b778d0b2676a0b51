package cytarel;

import java.io.IOException;

@PacketInfo("S09PacketHeldItemChange")
public class SPacketHeldItemChange implements PacketVisitor<Visitor>
{
    private int hotbarIndex;

    public SPacketHeldItemChange()
    {
    }

    public SPacketHeldItemChange(int hotbarIndexIn)
    {
        this.hotbarIndex = hotbarIndexIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException
    {
        // The index travels as a single byte, and the read here must match writePacketData in
        // width and order.
        this.hotbarIndex = buf.readByte();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException
    {
        buf.writeByte(this.hotbarIndex);
    }

    @Override
    public void processPacket(Visitor handler)
    {
        handler.visit(this);
    }

    public int getHotbarIndex()
    {
        return this.hotbarIndex;
    }
}
