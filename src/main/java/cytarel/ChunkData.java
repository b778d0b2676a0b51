/*
 * Holds block states as short ids in one flat array, mapping through Block.blockStateIds on each
 * access; coordinate methods pack an index and delegate to the bounds-checked index methods.
 */
package cytarel;

public class ChunkData {

    private final short[] stateIds = new short[65536];
    private final BlockState defaultState = Blocks.AIR.getDefaultState();

    public BlockState getState(int x, int y, int z) {
        // pack x, z and y into a single array index
        int i = x << 12 | z << 8 | y;
        // With x and z in 0-15 and y in 0-255, x=1, y=3, z=2 gives 4096|512|3 = 4611.
        return getState(i);
    }

    public BlockState getState(int index) {
        if (index >= 0 && index < this.stateIds.length) {
            BlockState state = Block.blockStateIds.getByValue(this.stateIds[index]);
            // An id with no registered state reads back as the default air state.
            return state != null ? state : this.defaultState;
        } else {
            throw new IndexOutOfBoundsException("The coordinate is out of range");
        }
    }

    public void setState(int x, int y, int z, BlockState state) {
        // pack x, z and y into a single array index
        int i = x << 12 | z << 8 | y;
        setState(i,state);
    }
    public void setState(int index, BlockState state) {
        if (index >= 0 && index < this.stateIds.length) {
            this.stateIds[index] = (short) Block.blockStateIds.getId(state);
        } else {
            throw new IndexOutOfBoundsException("The coordinate is out of range");
        }
    }
}
