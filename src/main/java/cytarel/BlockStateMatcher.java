/*
 * Tests whether a block state belongs to one fixed block, so it can serve as a Guava predicate;
 * apply delegates to matches.
 */
package cytarel;

import com.google.common.base.Predicate;

public class BlockStateMatcher implements Predicate<BlockState> {
    private final Block block;

    private BlockStateMatcher(Block block) {
        this.block = block;
    }

    public static BlockStateMatcher forBlock(Block block) {
        return new BlockStateMatcher(block);
    }

    public boolean matches(BlockState state) {
        // Blocks are compared by reference, and a null state gives false.
        return state != null && state.getBlock() == this.block;
    }

    @Override
    public boolean apply(BlockState state) {
        return matches(state);
    }
}
