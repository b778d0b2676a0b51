package cytarel;

import java.io.IOException;

/**
 * Stands in for the host game's network packet, handled by a handler of type H: it reads its body
 * from the buffer, writes it there, and hands itself to its handler. The project's packets spell
 * these methods in several ways; each packet overrides one name of each ring below, and a call to
 * any name of a ring reaches it.
 */
public interface PacketVisitor<H> {
    /**
     * A packet that overrides no name of a ring recurses until the stack overflows.
     */
    default void readPacketData(PacketBuffer buf) throws IOException {
        read(buf);
    }

    default void read(PacketBuffer buf) throws IOException {
        readPacketData(buf);
    }

    default void writePacketData(PacketBuffer buf) throws IOException {
        write(buf);
    }

    default void write(PacketBuffer buf) throws IOException {
        writePacketData(buf);
    }

    default void processPacket(H handler) {
        process(handler);
    }

    default void process(H handler) {
        handle(handler);
    }

    default void handle(H handler) {
        accept(handler);
    }

    default void accept(H handler) {
        processPacket(handler);
    }
}
