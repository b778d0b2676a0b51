package wellevia.client;

import cytarel.BlockPos;
import cytarel.MutableBlockPos;

/**
 * Walks the positions of a slab: the line from start to end, widened by width positions each
 * way across it and by height the other way. The line's longest axis is walked as IteratorAxis'
 * X (other axes turned onto it, a falling axis mirrored), so the slab is IteratorAxis' slanted
 * box.
 */
public class Iterator3d
{
    private final IteratorAxis iteratorAxis;
    private final MutableBlockPos pos = new MutableBlockPos(0, 0, 0);
    private final int axis;
    private final int[] sign = new int[3];

    public Iterator3d(BlockPos start, BlockPos end, int width, int height)
    {
        int[] from = {start.getX(), start.getY(), start.getZ()};
        int[] delta = {end.getX() - from[0], end.getY() - from[1], end.getZ() - from[2]};
        for (int i = 0; i < 3; i++)
        {
            // Mirrors each falling axis so every delta is at least 0; zero counts as rising.
            // Example: start x 5, end x 2 gives sign -1, from -5, delta 3.
            this.sign[i] = delta[i] < 0 ? -1 : 1;
            from[i] *= this.sign[i];
            delta[i] *= this.sign[i];
        }
        // Ties go to the earlier axis: x before y before z.
        this.axis = delta[0] >= delta[1] && delta[0] >= delta[2] ? 0 : (delta[1] >= delta[2] ? 1 : 2);
        int a = this.axis;
        int b = (a + 1) % 3;
        int c = (a + 2) % 3;
        // At least 1, so a start equal to end divides by 1, not 0.
        int length = Math.max(delta[a], 1);
        // The slopes are the other two axes' rise per step along the long one. Example: delta (10,
        // 3, 0) with a = 0 gives 0.3 and 0.
        this.iteratorAxis = new IteratorAxis(new BlockPos(from[a], from[b] - width, from[c] - height),
                new BlockPos(from[a] + delta[a] + 1, from[b] + width + 1, from[c] + height + 1),
                (double) delta[b] / length, (double) delta[c] / length);
    }

    public boolean hasNext()
    {
        return this.iteratorAxis.hasNext();
    }

    /** The next position: the same object each call. */
    public BlockPos nextPos()
    {
        BlockPos next = this.iteratorAxis.nextPos();
        // Undoes the constructor's steps: first the turn back onto x, y, z, then the mirroring.
        int[] turned = new int[3];
        turned[this.axis] = next.getX();
        turned[(this.axis + 1) % 3] = next.getY();
        turned[(this.axis + 2) % 3] = next.getZ();
        return this.pos.set(turned[0] * this.sign[0], turned[1] * this.sign[1], turned[2] * this.sign[2]);
    }
}
