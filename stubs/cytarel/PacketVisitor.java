package cytarel;

/**
 * Stands in for the host game's network packet, handled by a handler of type H.
 */
public interface PacketVisitor<H> {
}
