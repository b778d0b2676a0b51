package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's plants that bone meal makes grow.
 */
public interface IGrowable {
    boolean canGrow(World2 worldIn, BlockPos pos, BlockState state, boolean isClient);

    boolean canUseBonemeal(World2 worldIn, Random rand, BlockPos pos, BlockState state);

    void grow(World2 worldIn, Random rand, BlockPos pos, BlockState state);
}
