package cytarel;

public class NibbleArray
{
    public final byte[] data;
    private final int depthBits;
    private final int depthBitsPlus4;

    public NibbleArray(byte[] dataIn, int depthBitsIn)
    {
        this.data = dataIn;
        this.depthBits = depthBitsIn;
        this.depthBitsPlus4 = depthBitsIn + 4;
    }

    public int get(int x, int y, int z)
    {
        // z must stay below 16 and y below 2^depthBits, or fields overlap. With depthBits 7,
        // (1,2,3) gives 2048|384|2 = 2434, which is the low nibble of byte 1217.
        int index = x << this.depthBitsPlus4 | z << this.depthBits | y;
        int byteIndex = index >> 1;
        int lowOrHigh = index & 1;
        // Even indices live in the low nibble, odd ones in the high nibble
        return lowOrHigh == 0 ? this.data[byteIndex] & 15 : this.data[byteIndex] >> 4 & 15;
    }
}
