package cytarel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Stands in for the host game's chunk loader of region files in a folder. A chunk is a tag of its
 * position and blocks: the low 8 bits of each block's id in "Blocks" and its metadata as nibbles
 * in "Data", at x << 12 | z << 8 | y. A saved chunk waits in a queue, which the file I/O thread
 * writes to the region files, a chunk each time it asks; a chunk still queued loads from there.
 */
public class AnvilChunkLoader implements IChunkLoader, FileIoTask {
    private final File directory;
    private final Map<Long, DataTag> pending = new LinkedHashMap<>();

    public AnvilChunkLoader(File directory) {
        this.directory = directory;
    }

    /** Sets the chunk's blocks in the world; null when the region holds no such chunk. */
    public Chunk loadChunk(World2 world, int chunkX, int chunkZ) throws IOException {
        DataTag tag;
        synchronized (this) {
            tag = pending.get(ChunkPos.asLong(chunkX, chunkZ));
        }
        if (tag == null) {
            DataInputStream in = RegionFileCache.getChunkDataInputStream(directory, chunkX, chunkZ);
            if (in == null) {
                return null;
            }
            try (DataInputStream data = in) {
                tag = DataTag.read(data);
            }
        }
        byte[] blocks = tag.getByteArray("Blocks");
        NibbleArray meta = new NibbleArray(tag.getByteArray("Data"), 8);
        ChunkData data = new ChunkData();
        for (int i = 0; i < blocks.length; i++) {
            data.setState(i, Block.blockStateIds.getByValue((blocks[i] & 255) << 4 | meta.get(i >> 12, i & 255, i >> 8 & 15)));
        }
        world.setChunkData(chunkX, chunkZ, data, true);
        return world.getChunk(chunkX, chunkZ);
    }

    public void saveChunk(World2 world, Chunk chunk) {
        // This flat 65536-byte array indexed x << 12 is not the game's Anvil layout, which stores
        // 16-high sections indexed y << 8 | z << 4 | x.
        byte[] blocks = new byte[65536];
        byte[] meta = new byte[32768];
        for (int i = 0; i < blocks.length; i++) {
            int id = Math.max(0, Block.blockStateIds.getId(chunk.getBlockState(new BlockPos(chunk.xPosition << 4 | i >> 12, i & 255, chunk.zPosition << 4 | i >> 8 & 15))));
            // Ids above 8 bits are cut off; the game's format keeps the high bits in an "Add"
            // array.
            blocks[i] = (byte) (id >> 4);
            meta[i >> 1] |= (id & 15) << (i & 1) * 4;
        }
        DataTag tag = new DataTag();
        tag.setInteger("xPos", chunk.xPosition);
        tag.setInteger("zPos", chunk.zPosition);
        tag.setByteArray("Blocks", blocks);
        tag.setByteArray("Data", meta);
        synchronized (this) {
            pending.put(ChunkPos.asLong(chunk.xPosition, chunk.zPosition), tag);
        }
        FileIoThread.getInstance().addTask(this);
    }

    public void saveExtraChunkData(World2 world, Chunk chunk) {
    }

    public void chunkTick() {
    }

    /** Writes what is still queued, here and now. */
    public void saveExtraData() {
        while (writeNext()) {
        }
    }

    /** Writes the first queued chunk; false when none was queued. */
    public boolean writeNext() {
        Map.Entry<Long, DataTag> next;
        synchronized (this) {
            if (pending.isEmpty()) {
                return false;
            }
            next = pending.entrySet().iterator().next();
        }
        DataTag tag = next.getValue();
        try (DataOutputStream out = RegionFileCache.getChunkDataOutputStream(directory, tag.getInteger("xPos"), tag.getInteger("zPos"))) {
            tag.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        synchronized (this) {
            pending.remove(next.getKey(), tag);
        }
        return true;
    }
}

/**
 * Stands in for the host game's region file: 32 by 32 chunks in one file. The first 4096 bytes
 * hold each chunk's place (its first 4096-byte sector << 8 | its sector count), the next 4096 its
 * time; a chunk is its length, its compression (2, zlib) and its deflated bytes. A chunk written
 * again goes to the end of the file.
 */
class RegionFile {
    private final RandomAccessFile file;

    RegionFile(File path) {
        try {
            file = new RandomAccessFile(path, "rw");
            if (file.length() < 8192) {
                file.setLength(8192);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The chunk's data, or null when it has none. */
    synchronized DataInputStream getChunkDataInputStream(int x, int z) {
        try {
            file.seek((x + z * 32) * 4);
            int offset = file.readInt();
            if (offset == 0) {
                return null;
            }
            file.seek((offset >> 8) * 4096L);
            byte[] data = new byte[file.readInt() - 1];
            file.readByte();
            file.readFully(data);
            return new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(data)));
        } catch (IOException e) {
            return null;
        }
    }

    /** The chunk is written when the stream is closed. */
    DataOutputStream getChunkDataOutputStream(int x, int z) {
        return new DataOutputStream(new DeflaterOutputStream(new ByteArrayOutputStream() {
            @Override
            public void close() throws IOException {
                RegionFile.this.write(x, z, buf, count);
            }
        }));
    }

    private synchronized void write(int x, int z, byte[] data, int length) throws IOException {
        // Every write appends, so this file only grows; the game reuses a chunk's old sectors when
        // it still fits.
        int sector = (int) ((file.length() + 4095) / 4096);
        file.seek(sector * 4096L);
        file.writeInt(length + 1);
        file.writeByte(2);
        file.write(data, 0, length);
        file.setLength((sector + (length + 4100) / 4096) * 4096L);
        file.seek((x + z * 32) * 4);
        file.writeInt(sector << 8 | (length + 4100) / 4096);
        file.seek(4096 + (x + z * 32) * 4);
        file.writeInt((int) (System.currentTimeMillis() / 1000));
    }

    synchronized void close() throws IOException {
        file.close();
    }
}
