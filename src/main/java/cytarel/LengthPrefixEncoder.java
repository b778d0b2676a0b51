/*
 * Frames each outgoing buffer by writing its readable byte count as a var-int prefix, then the
 * bytes themselves. A length whose prefix would need more than three bytes is rejected before
 * anything is written.
 */
package cytarel;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class LengthPrefixEncoder extends MessageToByteEncoder<ByteBuf> {

    @Override
    protected void encode(ChannelHandlerContext context, ByteBuf msg, ByteBuf out) throws Exception {
        int i = msg.readableBytes();
        int j = PacketBuffer.getVarIntSize(i);

        if (j > 3) {
            throw new IllegalArgumentException("unable to fit " + i + " into " + 3);
        }
        else {
            PacketBuffer packetBuffer = new PacketBuffer(out);
            // Reserves room for both the prefix and the body at once.
            packetBuffer.ensureWritable(j + i);
            packetBuffer.writeVarInt(i);
            packetBuffer.writeBytes(msg, msg.readerIndex(), i);
        }
    }

}
