/*
 * Holds one int, read and written as a varint, and hands itself to a Visitor's visit overload.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S46PacketSetCompressionLevel")
public class SetCompressionLevelPacket implements PacketVisitor<Visitor> {

    private int compressionLevel;

    @Override
    public void read(PacketBuffer buf) throws IOException {

        // Read as a variable-length int to match write.
        compressionLevel = buf.readVarInt();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {

        buf.writeVarInt(compressionLevel);
    }

    @Override
    public void handle(Visitor handler) {

        handler.visit(this);
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }
}
