/*
 * Stores a 2-bit value per voxel of a cube whose edge is twice the reach, four voxels per byte.
 * set, setShifted and get compute and cache the voxel's byte and bit offset, and markPresent and
 * markShifted reuse that cached position, so they need one of those calls first. Bits are only
 * ever ORed in, and clear resets every voxel.
 */
package cytarel;

import java.util.Arrays;

public class VoxelBits implements IndexedStorage {
    private final int size;
    private final byte[] bits;

    // position of the last addressed voxel, reused by the no-argument markers
    private int index;
    private int byteIndex;
    private int bitOffset;

    public VoxelBits(int reach) {
        size = reach * 2;
        // For reach 2, the edge is 4, giving 64 voxels and 16 bytes.
        bits = new byte[(size * size * size) / 4];  // 2 bits per voxel
    }

    @Override
    public void clear() {
        Arrays.fill(bits, (byte) 0);
    }

    @Override
    public void set(int x, int y, int z) {
        index = x + y * size + z * size * size;
        // For example, x=1, y=2, z=0 with edge 4 gives index 9, byte 2, bit offset 2.
        byteIndex = index / 4;
        bitOffset = (index % 4) * 2;

        // Set the low bit
        bits[byteIndex] |= 1 << bitOffset;
    }

    @Override
    public void setShifted(int x, int y, int z) {
        index = x + y * size + z * size * size;
        byteIndex = index / 4;
        bitOffset = (index % 4) * 2;

        // Set the high bit
        bits[byteIndex] |= 1 << (bitOffset + 1);
    }

    @Override
    public int get(int x, int y, int z) {
        index = x + y * size + z * size * size;
        byteIndex = index / 4;
        bitOffset = (index % 4) * 2;

        // Extract 2 bits
        return (bits[byteIndex] >> bitOffset) & 0x3;
    }

    @Override
    public void markPresent() {
        bits[byteIndex] |= 1 << bitOffset;
    }

    @Override
    public void markShifted() {
        bits[byteIndex] |= 1 << (bitOffset + 1);
    }
}
