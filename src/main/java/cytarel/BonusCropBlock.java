package cytarel;

public class BonusCropBlock extends CropBlock {
    /**
     * Seed and harvest drops are both CROP_ITEM.
     */
    @Override
    protected Item getSeedsItem() {
        // Planting and harvesting use the same item.
        return Items.CROP_ITEM;
    }
    
    @Override
    protected Item getCropsItem() {
        return Items.CROP_ITEM;
    }
    
    @Override
    public void dropBlockAsItemWithChance(final World2 worldIn, final BlockPos pos, final BlockState state, final float chance, final int fortune) {
        // Regular drops always happen first; the extra roll below only adds to them.
        super.dropBlockAsItemWithChance(worldIn, pos, state, chance, fortune);
        // Fully grown crops have a 1 in 50 chance of dropping an extra item on the server
        if (!worldIn.isRemote && state.getValue(BonusCropBlock.AGE) >= 7 && worldIn.rand.nextInt(50) == 0) {
            // This is a single extra item on top of the regular drops, spawned only where isRemote
            // is false.
            spawnAsEntity(worldIn, pos, new ItemStack(Items.BONUS_CROP_ITEM));
        }
    }
}
