package cytarel;

public class PacketEvent extends Event<PacketEvent> {
}
