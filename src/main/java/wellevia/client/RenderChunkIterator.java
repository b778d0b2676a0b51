/*
 * Walks a 3D range of chunk positions from Iterator3d and returns, for each, the ViewFrustum's
 * render chunk at that position scaled to block coordinates. hasNext delegates to Iterator3d, next
 * and nextChunk advance it, and remove is unsupported.
 */
package wellevia.client;

import cytarel.BlockPos;
import cytarel.MutableBlockPos;
import cytarel.RenderChunk;
import cytarel.ViewFrustum;

import java.util.Iterator;

public class RenderChunkIterator implements Iterator
{
    private ViewFrustum viewFrustum;
    private Iterator3d iterator;
    /**
     * One mutable position is overwritten on every nextChunk call rather than creating a new one.
     */
    private MutableBlockPos position = new MutableBlockPos(0, 0, 0);

    public RenderChunkIterator(ViewFrustum viewFrustum, BlockPos posStart, BlockPos posEnd, int width, int height)
    {
        this.viewFrustum = viewFrustum;
        this.iterator = new Iterator3d(posStart, posEnd, width, height);
    }

    @Override
    public boolean hasNext()
    {
        return this.iterator.hasNext();
    }

    public RenderChunk nextChunk()
    {
        // The position arrives in chunk units; for example, chunk (2, -1, 3) becomes block (32,
        // -16, 48) after the shift by 4.
        BlockPos blockpos = this.iterator.nextPos();
        // chunk coordinates to block coordinates
        this.position.set(blockpos.getX() << 4, blockpos.getY() << 4, blockpos.getZ() << 4);
        return this.viewFrustum.getRenderChunk(this.position);
    }

    @Override
    public void remove()
    {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public Object next()
    {
        return this.nextChunk();
    }
}
