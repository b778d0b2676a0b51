package cytarel;

import java.io.IOException;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

/**
 * Stands in for the host game's packet decoder: a frame's VarInt id picks the packet class of
 * the connection's state, and the packet reads the rest.
 */
public class PacketDecoder extends ByteToMessageDecoder {
    private final PacketDirection direction;

    public PacketDecoder(PacketDirection direction) {
        this.direction = direction;
    }

    @Override
    protected void decode(ChannelHandlerContext context, ByteBuf in, List<Object> out) throws Exception {
        // Unlike the game's decoder, an empty frame is not skipped here; readVarInt fails on it.
        PacketBuffer buf = new PacketBuffer(in);
        int id = buf.readVarInt();
        ConnectionState state = context.channel().attr(ProtocolAttributes.CONNECTION_STATE).get();
        PacketVisitor<?> packet = state.getPacket(direction, id);
        if (packet == null) {
            throw new IOException("No packet " + id + " in state " + state);
        }
        packet.readPacketData(buf);
        if (buf.readableBytes() > 0) {
            throw new IOException(buf.readableBytes() + " bytes left after packet " + id + " in state " + state);
        }
        out.add(packet);
    }
}
