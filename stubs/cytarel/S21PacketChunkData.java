package cytarel;

/**
 * Stands in for the host game's chunk data encoding: for each 16-block-high section in the mask
 * that holds a block, 4096 block state numbers as little-endian shorts, then 2048 bytes of block
 * light per section, 2048 of sky light per section when the world has sky light, and 256 biome
 * bytes for a whole chunk. This world keeps no light: block light is dark, sky light full.
 */
public class S21PacketChunkData {
    public static Extracted extract(Chunk chunk, boolean fullChunk, boolean skyLight, int sectionMask) {
        Extracted extracted = new Extracted();
        for (int section = 0; section < 16; section++) {
            if ((sectionMask & 1 << section) != 0 && !isEmpty(chunk, section)) {
                extracted.bitMask |= 1 << section;
            }
        }
        int sections = Integer.bitCount(extracted.bitMask);
        extracted.data = new byte[getDataSize(sections, skyLight, fullChunk)];
        int index = 0;
        for (int section = 0; section < 16; section++) {
            if ((extracted.bitMask & 1 << section) != 0) {
                for (int block = 0; block < 4096; block++) {
                    int id = Math.max(0, Block.blockStateIds.getId(chunk.getBlockState(position(chunk, section, block))));
                    extracted.data[index++] = (byte) id;
                    extracted.data[index++] = (byte) (id >> 8);
                }
            }
        }
        // In this stub the 256 biome bytes of a full chunk stay 0. The game copies the chunk's
        // biome array there.
        index += sections * 2048;
        if (skyLight) {
            java.util.Arrays.fill(extracted.data, index, index + sections * 2048, (byte) 0xFF);
        }
        return extracted;
    }

    public static int getDataSize(int sections, boolean skyLight, boolean fullChunk) {
        return sections * (8192 + 2048 + (skyLight ? 2048 : 0)) + (fullChunk ? 256 : 0);
    }

    /** The world position of a section's block, numbered y, then z, then x. */
    public static BlockPos position(Chunk chunk, int section, int block) {
        return new BlockPos((chunk.xPosition << 4) + (block & 15), (section << 4) + (block >> 8), (chunk.zPosition << 4) + (block >> 4 & 15));
    }

    private static boolean isEmpty(Chunk chunk, int section) {
        for (int block = 0; block < 4096; block++) {
            if (chunk.getBlockState(position(chunk, section, block)).getBlock() != Blocks.AIR) {
                return false;
            }
        }
        return true;
    }

    public static class Extracted {
        public byte[] data;
        public int bitMask;
    }
}
