/*
 * Carries one block position and its block state: built from a world lookup or read from a buffer,
 * written back in the same order, and passed to a Visitor for handling.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(name = "S23PacketBlockChange")
public class BlockChangePacket implements PacketVisitor<Visitor> {
	private BlockPos blockPos;
	private BlockState blockState;

	public BlockChangePacket() {
	}

	public BlockChangePacket(World2 worldIn, BlockPos blockPositionIn) {
		blockPos = blockPositionIn;
		// The state is captured once here, so later world changes are not reflected.
		blockState = worldIn.getBlockState(blockPositionIn);
	}

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException {
		blockPos = buf.readBlockPos();
		// Reads the fields in the same order writePacketData writes them; the varint is mapped
		// back to a state through Block.blockStateIds.
		blockState = Block.blockStateIds.getByValue(buf.readVarInt());
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException {
		buf.writeBlockPos(blockPos);
		buf.writeVarInt(Block.blockStateIds.getId(blockState));
	}

	@Override
	public void processPacket(Visitor handler) {
		// Double dispatch: the handler's overload for this type does the work.
		handler.visit(this);
	}

	public BlockState getBlockState() {
		return blockState;
	}

	public BlockPos getBlockPos() {
		return blockPos;
	}
}
