package cytarel;

import java.util.Random;

public class WaterDiscFeature extends FeatureGenerator {
	private Block fillBlock = Blocks.DIRT;
	private int radius;
	
	public WaterDiscFeature(int radius){
		this.radius = radius;
	}
	
	@Override
    public boolean generate(World2 worldIn, Random rand, BlockPos position){
        // Runs at most once, because the body always returns; it acts as a check that the position
        // is water.
        while(worldIn.getBlockState(position).getBlock().getMaterial() == Material.WATER) {
            // radius must be at least 3, since nextInt needs a positive bound; r falls in
            // 2..radius-1, e.g. radius 5 gives 2 to 4.
            int r = rand.nextInt(radius - 2) + 2;
            int p = 1;

            // Replace stone and dirt inside a flat disc of radius r around the position
            for (int x = position.getX() - r; x <= position.getX() + r; ++x) {
                for (int z = position.getZ() - r; z <= position.getZ() + r; ++z) {
                    int xx = x - position.getX();
                    int zz = z - position.getZ();

                    if(xx * xx + zz * zz <= r * r) {
                        // p = 1 covers three layers: one below, at and above the position.
                        for (int y = position.getY() - p; y <= position.getY() + p; ++y) {
                            BlockPos blockpos = new BlockPos(x, y, z);
                            Block block = worldIn.getBlockState(blockpos).getBlock();

                            if(block == Blocks.STONE || block == Blocks.DIRT)
                                worldIn.setBlockState(blockpos, fillBlock.getDefaultState(), 2);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }
}
