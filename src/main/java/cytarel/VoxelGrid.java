package cytarel;

public class VoxelGrid {
    private int sizeX = 18;
    private int sizeY = 128;
    private int sizeZ = 18;
    private int offsetX = 0;
    private int offsetY = 0;
    private int offsetZ = 0;
    private byte[][][] data = null;
    private byte[] column = null;
    private int index = 0;

    public VoxelGrid(int sizeX,int sizeY,int sizeZ) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        data = new byte[sizeX][sizeY][sizeZ];
        clear();
    }

    public void clear() {
        // 0xFF is -1 as a byte, so a cleared cell reads the same as an out-of-range lookup.
        byte value = (byte)0xFF;
        for(byte[][] aa : data) {
            for(byte[] a : aa) for(int i=0;i<a.length;++i) a[i] = value;
        }
    }

    /**
     * Moving the origin clears every cell, because stored values belong to the old position.
     */
    public void setOffset(int ox,int oy,int oz) {
        offsetX = ox;
        offsetY = oy;
        offsetZ = oz;
        clear();
    }

    /**
     * Returns -1 when any coordinate falls outside the grid.
     */
    public byte get(int x,int y, int z) {
        try {
            // Subtracting the offset turns world coordinates into array indices. Column and index
            // are kept for setLast.
            column = data[(x-offsetX)][y-offsetY];
            index = z-offsetZ;
            return column[index];
        }
        catch(ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            // No cell was looked up, so setLast must not write the one before.
            column = null;
            return -1;
        }
    }

    // Writes into the cell that was last looked up by get; nothing after an out-of-range get.
    public void setLast(byte value) {
        try {
            column[index] = value;
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }

}
