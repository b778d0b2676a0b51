/*
 * A crop that ages one step on every random tick its state is unchanged, with none of the host
 * game's light or chance checks; grown, it drops one extra seed, where the host game rolls
 * several.
 */
package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's crop: a bush on farmland that ages from 0 to 7, a step each
 * random tick. It drops its seeds; grown, its crop and a seed more.
 */
public class CropBlock extends BlockBush {
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 7);

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, AGE);
    }

    @Override
    protected boolean canSustainBush(Block ground) {
        return ground == Blocks.FARMLAND;
    }

    @Override
    public void updateTick(World2 worldIn, BlockPos pos, BlockState state, Random rand) {
        super.updateTick(worldIn, pos, state, rand);
        if (worldIn.getBlockState(pos) == state && state.getValue(AGE) < 7) {
            worldIn.setBlockState(pos, state.withProperty(AGE, state.getValue(AGE) + 1), 2);
        }
    }

    protected Item getSeedsItem() {
        return Items.WHEAT_SEEDS;
    }

    protected Item getCropsItem() {
        return Items.wheat;
    }

    @Override
    public Item getItemDropped(BlockState state, Random rand, int fortune) {
        return state.getValue(AGE) == 7 ? getCropsItem() : getSeedsItem();
    }

    @Override
    public void dropBlockAsItemWithChance(World2 worldIn, BlockPos pos, BlockState state, float chance, int fortune) {
        super.dropBlockAsItemWithChance(worldIn, pos, state, chance, fortune);
        if (!worldIn.isRemote && state.getValue(AGE) == 7) {
            spawnAsEntity(worldIn, pos, new ItemStack(getSeedsItem()));
        }
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return getDefaultState().withProperty(AGE, meta & 7);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return state.getValue(AGE);
    }
}
