package cytarel;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.embedded.EmbeddedChannel;

/**
 * Stands in for the host game's connection. The server here is the integrated one in the same
 * process: each end has a channel whose pipeline frames and encodes what it sends and decodes
 * what it gets, and the bytes one end writes are read by the other. The client's end runs each
 * packet through the mod's network hooks; the server's end hands each packet it gets from the
 * player, and each it sends, to the anti-cheat's player registry.
 */
public class NetworkManager extends SimpleChannelInboundHandler<PacketVisitor<?>> {
    private final EmbeddedChannel channel;
    private final boolean client;
    private final NetHandler handler;
    private NetworkManager remote;
    /**
     * No handler here reads this field, so packets are never compressed, whatever its value; the
     * game's connection adds compression handlers once a threshold is set.
     */
    public int compressionThreshold = -1;

    private NetworkManager(boolean client, NetHandler handler) {
        this.client = client;
        this.handler = handler;
        PacketDirection sent = client ? PacketDirection.CLIENT : PacketDirection.SERVER;
        PacketDirection received = client ? PacketDirection.SERVER : PacketDirection.CLIENT;
        channel = new EmbeddedChannel(new LengthPrefixEncoder(), new PacketEncoder(sent), new FrameDecoder(), new PacketDecoder(received), this);
        setConnectionState(ConnectionState.HANDSHAKING);
    }

    /** Connects the game to a new integrated server; the client's end is returned. */
    public static NetworkManager connectLocal(GameClient mc) {
        IntegratedServerHandler server = new IntegratedServerHandler(mc);
        NetworkManager client = new NetworkManager(true, new NetHandlerPlayClient(mc));
        client.remote = new NetworkManager(false, server);
        client.remote.remote = client;
        server.connection = client.remote;
        Client.INSTANCE.network.setHandler(client);
        return client;
    }

    public NetHandler getNetHandler() {
        return handler;
    }

    public NetworkManager getRemote() {
        return remote;
    }

    public void setConnectionState(ConnectionState state) {
        channel.attr(ProtocolAttributes.CONNECTION_STATE).set(state);
    }

    public void sendPacket(PacketVisitor<?> packet) {
        if (client) {
            packet = Client.INSTANCE.network.onSend(packet);
        } else {
            Context.getInstance().getRegistry().handle(packet);
        }
        if (packet != null) {
            sendPacketNoEvent(packet);
        }
    }

    /** Sends the packet past the mod's network hooks. */
    public void sendPacketNoEvent(PacketVisitor<?> packet) {
        channel.writeOutbound(packet);
        // The other end gets the bytes, and handles them, before this method returns, unlike a
        // real connection.
        for (ByteBuf bytes = channel.readOutbound(); bytes != null; bytes = channel.readOutbound()) {
            remote.channel.writeInbound(bytes);
        }
    }

    /** Sends the packet, or when inbound, handles it as if it had come in. */
    public void send(PacketVisitor<?> packet, boolean inbound) {
        if (inbound) {
            channelRead0(null, packet);
        } else {
            sendPacket(packet);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void channelRead0(ChannelHandlerContext context, PacketVisitor<?> packet) {
        if (client) {
            packet = Client.INSTANCE.network.onReceive(packet);
        } else {
            Context.getInstance().getRegistry().handle(packet);
        }
        if (packet != null) {
            ((PacketVisitor) packet).processPacket(handler);
        }
    }
}
