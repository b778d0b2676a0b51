package cytarel;

import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

/**
 * Stands in for the host game's frame splitter: it cuts the incoming bytes at each VarInt length
 * prefix (at most 3 bytes) and passes on whole frames.
 */
public class FrameDecoder extends ByteToMessageDecoder {
    @Override
    protected void decode(ChannelHandlerContext context, ByteBuf in, List<Object> out) {
        in.markReaderIndex();
        int length = 0;
        for (int i = 0; i < 3; i++) {
            if (!in.isReadable()) {
                in.resetReaderIndex();
                return;
            }
            byte b = in.readByte();
            length |= (b & 127) << i * 7;
            if (b >= 0) {
                if (in.readableBytes() < length) {
                    in.resetReaderIndex();
                } else {
                    out.add(in.readBytes(length));
                }
                return;
            }
        }
        throw new CorruptedFrameException("Length prefix longer than 3 bytes");
    }
}
