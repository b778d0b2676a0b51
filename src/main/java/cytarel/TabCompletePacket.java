/*
 * Carries a client's typed chat text and an optional block position to the play handler. Reading
 * and writing must mirror each other, so the string, a presence flag and the position stay in the
 * same order on the wire.
 */
package cytarel;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

@PacketInfo(direction = PacketDirection.CLIENT, name = "C14PacketTabComplete")
public class TabCompletePacket implements PacketVisitor<ClientPlayPacketHandler> {
    private String message;
    /**
     * Null when no block is targeted; the wire format marks this with a preceding boolean.
     */
    private BlockPos target;

    public TabCompletePacket()
    {
    }

    public TabCompletePacket(String msg)
    {
        this(msg, null);
    }

    public TabCompletePacket(String msg, BlockPos target)
    {
        this.message = msg;
        this.target = target;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void readPacketData(PacketBuffer buf) throws IOException
    {
        // Reading rejects text longer than 32767 characters, the same cap the writer truncates to.
        this.message = buf.readString(32767);

        // The position is read only when the writer set the flag, so target otherwise keeps its
        // prior value.
        if (buf.readBoolean())
        {
            this.target = buf.readBlockPos();
        }
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void writePacketData(PacketBuffer buf) throws IOException
    {
        // Truncating keeps outgoing text within the reader's limit, e.g. a 40000-character message
        // is sent as its first 32767.
        buf.writeString(StringUtils.substring(this.message, 0, 32767));
        boolean flag = this.target != null;
        buf.writeBoolean(flag);

        if (flag)
        {
            buf.writeBlockPos(this.target);
        }
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler)
    {
        // Passes itself back so the handler's overload for this packet type does the work.
        handler.handle(this);
    }

    public String getMessage()
    {
        return this.message;
    }

    public BlockPos getTarget()
    {
        return this.target;
    }
}
