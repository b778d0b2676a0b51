package cytarel;

/**
 * The mod's hooks in the game's connection: each packet sent or received is posted to the event
 * bus and its name recorded; the connection it passes through is the handler.
 */
public class Network {
    private NetworkManager handler;

    public NetworkManager getHandler() {
        return handler;
    }

    public void setHandler(NetworkManager handler) {
        this.handler = handler;
    }

    /** The packet to send, as the listeners left it, or null when one cancelled it. */
    public PacketVisitor<?> onSend(PacketVisitor<?> packet) {
        PacketSendEvent event = Client.INSTANCE.eventBus.post(new PacketSendEvent(packet));
        return track(event, event.getPacket());
    }

    /** The packet to handle, as the listeners left it, or null when one cancelled it. */
    public PacketVisitor<?> onReceive(PacketVisitor<?> packet) {
        PacketReceiveEvent event = Client.INSTANCE.eventBus.post(new PacketReceiveEvent(packet));
        return track(event, event.getPacket());
    }

    private static PacketVisitor<?> track(PacketEvent event, PacketVisitor<?> packet) {
        if (event.isCancelled()) {
            return null;
        }
        PacketLogger.trackPacket(packet);
        return packet;
    }
}
