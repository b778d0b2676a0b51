/*
 * Packs several chunks into one packet and reads or writes it: a sky-light flag, a var-int count,
 * one header per chunk (x, z, 16-bit mask), then each chunk's data bytes in header order. The
 * reader sizes each data array from its mask's bit count and the flag, so it reads all headers
 * before any data.
 */
package cytarel;

import java.io.IOException;
import java.util.List;

@PacketInfo(name = "S26PacketMapChunkBulk")
public class MapChunkBulkPacket implements PacketVisitor<Visitor> {

	private int[] chunkX;
	private int[] chunkZ;
	private S21PacketChunkData.Extracted[] chunkDatas;
	private boolean skyLight;

	public MapChunkBulkPacket() {
	}

	public MapChunkBulkPacket(List<Chunk> chunks) {
		int i = chunks.size();
		chunkX = new int[i];
		chunkZ = new int[i];
		chunkDatas = new S21PacketChunkData.Extracted[i];
		// An empty list throws here, and the first chunk's world decides the sky-light flag for
		// every chunk.
		skyLight = chunks.get(0).getWorld().provider.hasSkyLight();

		for (int j = 0; j < i; ++j) {
			Chunk chunk = chunks.get(j);
			S21PacketChunkData.Extracted chunkData = S21PacketChunkData.extract(chunk, true, skyLight, 65535);
			chunkX[j] = chunk.xPosition;
			chunkZ[j] = chunk.zPosition;
			chunkDatas[j] = chunkData;
		}
	}

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException {
		skyLight = buf.readBoolean();
		int i = buf.readVarInt();
		// Each header takes 4+4+2 = 10 bytes, so with 25 readable bytes at most 2 chunks can fit.
		if (i < 0 || i > buf.readableBytes() / 10) {
			throw new IOException("Invalid chunk count: " + i);
		}
		chunkX = new int[i];
		chunkZ = new int[i];
		chunkDatas = new S21PacketChunkData.Extracted[i];

		int j;
		for (j = 0; j < i; ++j) {
			chunkX[j] = buf.readInt();
			chunkZ[j] = buf.readInt();
			chunkDatas[j] = new S21PacketChunkData.Extracted();
			// Masking undoes sign extension, so a read short of -1 becomes 65535.
			chunkDatas[j].bitMask = buf.readShort() & '\uffff';
		}

		// Summed in a long so that many sizes cannot overflow before the total is compared with
		// the readable bytes.
		long totalSize = 0L;
		for (j = 0; j < i; ++j) {
			int size = S21PacketChunkData.getDataSize(Integer.bitCount(this.chunkDatas[j].bitMask), skyLight, true);
			if (size < 0) {
				throw new IOException("Invalid chunk data size: " + size);
			}
			totalSize += size;
		}
		if (totalSize > buf.readableBytes()) {
			throw new IOException("Chunk data size " + totalSize + " exceeds remaining " + buf.readableBytes());
		}

		for (j = 0; j < i; ++j) {
			chunkDatas[j].data = new byte[S21PacketChunkData.getDataSize(Integer.bitCount(this.chunkDatas[j].bitMask),
					skyLight, true)];
			buf.readBytes(chunkDatas[j].data);
		}

	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException {
		buf.writeBoolean(skyLight);
		buf.writeVarInt(chunkDatas.length);

		int i;
		for (i = 0; i < chunkX.length; ++i) {
			buf.writeInt(chunkX[i]);
			buf.writeInt(chunkZ[i]);
			buf.writeShort((short) (chunkDatas[i].bitMask & '\uffff'));
		}

		// Data follows all headers, the same order the reader expects.
		for (i = 0; i < chunkX.length; ++i) {
			buf.writeBytes(chunkDatas[i].data);
		}

	}

	@Override
	public void processPacket(Visitor handler) {
		handler.visit(this);
	}

	public int getChunkX(int index) {
		return this.chunkX[index];
	}

	public int getChunkZ(int index) {
		return this.chunkZ[index];
	}

	public int getChunkCount() {
		return this.chunkX.length;
	}

	public byte[] getChunkData(int index) {
		return this.chunkDatas[index].data;
	}

	public int getBitMask(int index) {
		return this.chunkDatas[index].bitMask;
	}
}
