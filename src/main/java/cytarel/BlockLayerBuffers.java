/*
 * Holds one WorldRenderer for each block render layer, stored at that layer's ordinal. The solid
 * layer gets the largest initial capacity, translucent the next largest, and the two cutout layers
 * the smallest.
 */
package cytarel;

public class BlockLayerBuffers
{
    private final WorldRenderer[] buffers = new WorldRenderer[BlockRenderLayer.values().length];

    public BlockLayerBuffers()
    {
        this.buffers[BlockRenderLayer.SOLID.ordinal()] = new WorldRenderer(2097152);
        this.buffers[BlockRenderLayer.CUTOUT.ordinal()] = new WorldRenderer(131072);
        this.buffers[BlockRenderLayer.CUTOUT_MIPPED.ordinal()] = new WorldRenderer(131072);
        this.buffers[BlockRenderLayer.TRANSLUCENT.ordinal()] = new WorldRenderer(262144);
    }

    public WorldRenderer getBuffer(BlockRenderLayer layer)
    {
        return this.buffers[layer.ordinal()];
    }

    /**
     * The id is read as a layer ordinal; a value below zero or at least the number of layers
     * throws ArrayIndexOutOfBoundsException.
     */
    public WorldRenderer getBuffer(int id)
    {
        return this.buffers[id];
    }
}
