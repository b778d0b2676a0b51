/*
 * Turns outgoing packet objects into bytes. It looks up the packet's numeric id in the channel's
 * current connection state for this encoder's direction, writes the id as a var-int, then lets the
 * packet write its own body. An unregistered packet fails with an IOException before any bytes are
 * written.
 */
package cytarel;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class PacketEncoder extends MessageToByteEncoder<PacketVisitor> {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Marker PACKET_SENT_MARKER = MarkerManager.getMarker("PACKET_SENT", ProtocolAttributes.PARENT_MARKER);
    /**
     * Selects which side's id table is used for lookups.
     */
    private final PacketDirection direction;

    public PacketEncoder(PacketDirection direction) {
        this.direction = direction;
    }

    @Override
    protected void encode(ChannelHandlerContext context, PacketVisitor packet, ByteBuf out) throws IOException, Exception {
        // The id comes from the connection-state attribute as it is at send time. That attribute
        // must be set on the channel before any packet is encoded, and a packet can get different
        // ids in different states.
        Integer packetId = context.channel().attr(ProtocolAttributes.CONNECTION_STATE).get().getPacketId(this.direction, packet);
        // The guard skips building the argument array when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(PACKET_SENT_MARKER, "OUT: [{}:{}] {}", new Object[]{context.channel().attr(ProtocolAttributes.CONNECTION_STATE).get(), packetId, packet.getClass().getName()});
        }

        if (packetId == null) {
            throw new IOException("Can't serialize unregistered packet");
        }
        else {
            PacketBuffer packetBuffer = new PacketBuffer(out);
            packetBuffer.writeVarInt(packetId.intValue());

            // Errors from write are logged and rethrown, so the send fails and the bytes already
            // written in out are dropped, not sent.
            try {
                packet.write(packetBuffer);
            }
            catch (Throwable throwable) {
            	LOGGER.error(throwable);
            	throw throwable;
            }
        }
    }

}
