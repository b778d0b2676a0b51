package cytarel;

import java.util.Random;

public class SnowScatterFeature extends FeatureGenerator {
    @Override
    public boolean generate(World2 worldIn, Random rand, BlockPos position){
        {
            Block block1 = worldIn.getBlockState(position).getBlock();
            // Move down through air and leaves until a solid block or the bottom is reached
            while ((block1.getMaterial() == Material.AIR || block1.getMaterial() == Material.LEAVES) && position.getY() > 0) {
                position = position.down();
                block1 = worldIn.getBlockState(position).getBlock();
            }
            for(int i = 0; i < 4; i++) {
                // Each offset is a difference of two draws: x and z in -7..7, y in -3..3, most
                // often near zero.
                BlockPos blockpos1 = position.add(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

                if (worldIn.isAirBlock(blockpos1) && Blocks.SNOW.canPlaceBlockAt(worldIn, blockpos1)) {
                    worldIn.setBlockState(blockpos1, Blocks.SNOW.getDefaultState(), 2);
                }
            }

            // Returns true even if none of the four tries placed snow.
            return true;
        }
    }
}
