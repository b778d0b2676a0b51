package cytarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BakedModelData
{
    private List<BakedQuad> quads = new ArrayList<BakedQuad>();
    private List<BlockState> states = new ArrayList<BlockState>();
    /**
     * Fixed-size list from Arrays.asList; set works, add or remove throws.
     */
    private List<BakedQuad> singleQuadList = Arrays.asList(new BakedQuad[1]);

    /**
     * Both lists grow together, so index i pairs each quad with its state.
     */
    public void addQuad(BakedQuad quad, BlockState state)
    {
        quads.add(quad);
        states.add(state);
    }

    public int getQuadCount()
    {
        return quads.size();
    }

    /**
     * Unlike getBlockState, an out-of-range index throws.
     */
    public BakedQuad getQuad(int i)
    {
        return quads.get(i);
    }

    public BlockState getBlockState(int i)
    {
        // Out-of-range indices fall back to the default air state
        return i < 0 || i >= this.states.size() ? Blocks.AIR.getDefaultState() : this.states.get(i);
    }

    // Reuses one shared single-element list; the returned list is overwritten on the next call
    public List<BakedQuad> getSingleQuadList(BakedQuad q)
    {
        singleQuadList.set(0, q);
        return singleQuadList;
    }

    public void clear()
    {
        quads.clear();
        states.clear();
    }
}
