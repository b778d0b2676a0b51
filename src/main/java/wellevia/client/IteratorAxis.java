/*
 * Walks a sheared box of positions one at a time. X steps by whole units from the start X up to
 * but not including the end X, and within each X slice Z sweeps innermost, then Y. After each
 * slice the Y and Z ranges slide by fixed deltas, so the box leans along X. nextPos reads the
 * cursor, then advance moves it and validity is rechecked against the possibly shifted bounds.
 */
package wellevia.client;

import cytarel.BlockPos;
import cytarel.MutableBlockPos;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IteratorAxis implements Iterator
{
    private int minX;
    private int maxX;
    private double minY;
    private double maxY;
    private double minZ;
    private double maxZ;
    private double yDelta;
    private double zDelta;
    private int curX;
    private double curY;
    private double curZ;
    /**
     * Every nextPos call returns this same instance, so callers must copy a position before asking
     * for the next one.
     */
    private MutableBlockPos current = new MutableBlockPos(0, 0, 0);
    private boolean valid = false;

    public IteratorAxis(BlockPos startPos, BlockPos endPos, double yDelta, double zDelta)
    {
        this.yDelta = yDelta;
        this.zDelta = zDelta;
        this.minX = startPos.getX();
        this.maxX = endPos.getX();
        this.minY = startPos.getY();
        // Subtracting half a block keeps the end coordinate out of the sweep: end Y 12 gives maxY
        // 11.5, so Y takes 10 and 11.
        this.maxY = endPos.getY() - 0.5;
        this.minZ = startPos.getZ();
        this.maxZ = endPos.getZ() - 0.5;
        this.curX = this.minX;
        this.curY = this.minY;
        this.curZ = this.minZ;
        // An empty span on any axis, such as start X equal to end X, leaves the iterator empty
        // from the start.
        this.valid = this.curX < this.maxX && this.curY < this.maxY && this.curZ < this.maxZ;
    }
    
    @Override
    public boolean hasNext()
    {
        return this.valid;
    }
    
    @Override
    public Object next()
    {
        return this.nextPos();
    }
    
    public BlockPos nextPos()
    {
        if (!this.valid)
        {
            throw new NoSuchElementException();
        }
        else
        {
            this.current.set(this.curX, this.curY, this.curZ);
            this.advance();
            // Rechecked after advance because a slice change may have pushed curX to maxX, which
            // ends the walk.
            this.valid = this.curX < this.maxX && this.curY < this.maxY && this.curZ < this.maxZ;
            return this.current;
        }
    }

    /**
     * Z rolls into Y and Y into the next X slice. The shifts keep each range's width, so every
     * slice yields the same count.
     */
    private void advance()
    {
        ++this.curZ;

        if (this.curZ >= this.maxZ)
        {
            this.curZ = this.minZ;
            ++this.curY;

            if (this.curY >= this.maxY)
            {
                // Each new X slice shifts the Y and Z ranges by their deltas
                this.minY += this.yDelta;
                this.maxY += this.yDelta;
                this.curY = this.minY;
                this.minZ += this.zDelta;
                this.maxZ += this.zDelta;
                this.curZ = this.minZ;
                ++this.curX;
            }
        }
    }

    @Override
    public void remove()
    {
        throw new RuntimeException("Not implemented");
    }
    
    public static void main(String[] args) throws Exception
    {
        // Cursor trace: maxY is 11.5 and maxZ is 21.5. Slice X=-2 gives Y 10 and 11 with Z 20 and
        // 21. Slice X=-1 shifts to Y 9.5 and 10.5 with Z 20.5 and 21.5. X runs from -2 to 1, for
        // 16 positions.
        BlockPos bpStart = new BlockPos(-2, 10, 20);
        BlockPos bpEnd = new BlockPos(2, 12, 22);
        double yDelta = -0.5D;
        double zDelta = 0.5D;
        IteratorAxis it = new IteratorAxis(bpStart, bpEnd, yDelta, zDelta);
        System.out.println("Start: " + bpStart + ", end: " + bpEnd + ", yDelta: " + yDelta + ", zDelta: " + zDelta);
        
        while (it.hasNext())
        {
            BlockPos bp = it.nextPos();
            System.out.println("" + bp);
        }
    }
}
