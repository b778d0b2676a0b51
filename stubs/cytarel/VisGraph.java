package cytarel;

import java.util.BitSet;

/**
 * Stands in for the host game's visibility graph of a 16 by 16 by 16 chunk section: which of its
 * faces see each other through the cells that are not opaque.
 */
public class VisGraph {
    static final int[][] OFFSETS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
    private final BitSet opaque = new BitSet(4096);
    private final BitSet visible = new BitSet(36);

    public void setOpaque(BlockPos pos) {
        opaque.set(index(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15));
    }

    private static int index(int x, int y, int z) {
        return (y << 8) | (z << 4) | x;
    }

    /** Floods each open region; every two faces one region touches see each other. */
    public VisGraph computeVisibility() {
        BitSet seen = (BitSet) opaque.clone();
        int[] queue = new int[4096];
        for (int start = seen.nextClearBit(0); start < 4096; start = seen.nextClearBit(start)) {
            int faces = 0;
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            seen.set(start);
            while (head < tail) {
                int cell = queue[head++];
                for (int f = 0; f < 6; f++) {
                    int x = (cell & 15) + OFFSETS[f][0];
                    int y = (cell >> 8) + OFFSETS[f][1];
                    int z = (cell >> 4 & 15) + OFFSETS[f][2];
                    if ((x | y | z) < 0 || x > 15 || y > 15 || z > 15) {
                        faces |= 1 << f;
                    } else if (!seen.get(index(x, y, z))) {
                        seen.set(index(x, y, z));
                        queue[tail++] = index(x, y, z);
                    }
                }
            }
            for (int a = 0; a < 6; a++) {
                for (int b = 0; b < 6; b++) {
                    if ((faces >> a & 1) != 0 && (faces >> b & 1) != 0) {
                        visible.set(a * 6 + b);
                    }
                }
            }
        }
        return this;
    }

    public boolean isVisible(EnumFacing from, EnumFacing to) {
        return visible.get(from.ordinal() * 6 + to.ordinal());
    }
}
