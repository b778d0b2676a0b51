/*
 * Carries a batch of block changes inside one chunk column, each stored as a 16-bit position
 * within the chunk plus a block state. The chunk-based constructor looks up each state in a live
 * chunk, while read rebuilds entries from the stream and write emits them in the same order.
 * BlockUpdateData is an inner class whose getPos reads the enclosing packet's chunkPos, so
 * chunkPos must be set before any entry resolves its position.
 */
package cytarel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@PacketInfo(name = "S22PacketMultiBlockChange")
public class MultiBlockChangePacket implements PacketVisitor<Visitor> {
    private ChunkPos chunkPos;
    private MultiBlockChangePacket.BlockUpdateData[] changedBlocks;

    public MultiBlockChangePacket() {
    }

    /**
     * crammedPositionsIn must hold at least size entries, or the loop runs past its end.
     */
    public MultiBlockChangePacket(int size, short[] crammedPositionsIn, Chunk chunkIn) {
        // Assigned before the loop because the BlockUpdateData(short, Chunk) constructor calls
        // getPos, which reads this outer field.
        this.chunkPos = new ChunkPos(chunkIn.xPosition, chunkIn.zPosition);
        this.changedBlocks = new MultiBlockChangePacket.BlockUpdateData[size];

        for(int i = 0; i < this.changedBlocks.length; ++i) {
            this.changedBlocks[i] = new MultiBlockChangePacket.BlockUpdateData(crammedPositionsIn[i], chunkIn);
        }

    }

    /**
     * Reads the raw packet data from the data stream.
     *
     * @param buf The buffer containing the encoded packet
     */
    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.chunkPos = new ChunkPos(buf.readInt(), buf.readInt());
        int count = buf.readVarInt();
        // A negative varint is rejected, and a zero count leaves an empty array.
        if (count < 0) {
            throw new IOException("Invalid block update count: " + count);
        }

        List<MultiBlockChangePacket.BlockUpdateData> updates = new ArrayList<>();

        for(int i = 0; i < count; ++i) {
            // Each entry is a short position followed by a varint state id, mapped back to a state
            // through Block.blockStateIds.
            updates.add(new MultiBlockChangePacket.BlockUpdateData(buf.readShort(), Block.blockStateIds.getByValue(buf.readVarInt())));
        }

        this.changedBlocks = updates.toArray(new MultiBlockChangePacket.BlockUpdateData[0]);
    }

    /**
     * Writes the raw packet data to the data stream.
     *
     * @param buf The buffer containing the raw packet
     */
    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeInt(this.chunkPos.x);
        buf.writeInt(this.chunkPos.z);
        buf.writeVarInt(this.changedBlocks.length);

        for (BlockUpdateData info : this.changedBlocks) {
            buf.writeShort(info.getPackedPos());
            // The id written here must be one that getByValue in read maps back to the same state.
            buf.writeVarInt(Block.blockStateIds.getId(info.getBlockState()));
        }

    }

    /**
     * Passes this Packet on to the Handler processing it.
     */
    @Override
    public void processPacket(Visitor handler) {
        handler.visit(this);
    }

    public BlockUpdateData[] getChangedBlocks() {
        return this.changedBlocks;
    }

    public class BlockUpdateData {
        private final short packedPos;
        private final BlockState state;

        public BlockUpdateData(short packedPosIn, BlockState stateIn) {
            this.packedPos = packedPosIn;
            this.state = stateIn;
        }

        public BlockUpdateData(short packedPosIn, Chunk chunkIn) {
            this.packedPos = packedPosIn;
            this.state = chunkIn.getBlockState(this.getPos());
        }

        /**
         * Example: packedPos 0x3A40 gives 3 from the top nibble, 10 from the next nibble and 64
         * from the low byte; the masks also discard sign extension when the short is negative.
         */
        public BlockPos getPos() {
            // packed as x (4 bits) | z (4 bits) | y (8 bits)
            return MultiBlockChangePacket.this.chunkPos.getBlock(this.packedPos >> 12 & 15, this.packedPos & 255, this.packedPos >> 8 & 15);
        }

        public short getPackedPos() {
            return this.packedPos;
        }

        public BlockState getBlockState() {
            return this.state;
        }
    }
}
