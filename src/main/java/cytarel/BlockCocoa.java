/*
 * Models a cocoa pod that clings to the side of a jungle log, ages from 0 to 2 on random ticks or
 * bonemeal, and drops brown dye. FACING points from the pod toward its supporting log: placement
 * derives it, canSurvive follows it, and the bounds are pushed against that side. Random ticks and
 * neighbor changes both run canSurvive first and remove the block through dropBlock when the log
 * is gone. AGE drives the box size, the drop count and the growth checks, and both properties are
 * packed into four bits of metadata.
 */
package cytarel;

import java.util.Random;

public class BlockCocoa extends AbstractFacingBlock implements IGrowable {
    /**
     * Three stages, 0 to 2; every growth and drop check compares against the top value 2.
     */
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 2);

    public BlockCocoa() {
        super(Material.PLANTS);
        setDefaultState(this.blockState.getBaseState().withProperty(FACING, EnumFacing.NORTH).withProperty(AGE, 0));
        setTickRandomly(true);
    }

    @Override
    public void updateTick(World2 worldIn, BlockPos pos, BlockState state, Random rand) {
        if (!canSurvive(worldIn, pos, state)) {
            dropBlock(worldIn, pos, state);
        } else if (worldIn.rand.nextInt(5) == 0) {
            int age = (Integer)state.getValue(AGE);

            if (age < 2) {
                worldIn.setBlockState(pos, state.withProperty(AGE, age + 1), 2);
            }
        }
    }

    public boolean canSurvive(World2 worldIn, BlockPos pos, BlockState state) {
        // Stepping one block in the FACING direction reaches the block the pod hangs on; only a
        // log whose variant is jungle keeps it alive.
        pos = pos.offset((EnumFacing)state.getValue(FACING));
        BlockState attachedState = worldIn.getBlockState(pos);
        if (attachedState.getBlock() == Blocks.LOG && attachedState.getValue(BlockOldLog.VARIANT) == BlockPlanks.WoodType.JUNGLE) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public AxisAlignedBB getBoundingBox(World2 worldIn, BlockPos pos, BlockState state) {
        setBlockBoundsBasedOnState(worldIn, pos);
        return super.getBoundingBox(worldIn, pos, state);
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World2 worldIn, BlockPos pos, BlockState state) {
        setBlockBoundsBasedOnState(worldIn, pos);
        return super.getCollisionBoundingBox(worldIn, pos, state);
    }

    @Override
    public void setBlockBoundsBasedOnState(WorldAccess worldIn, BlockPos pos) {
        BlockState blockState = worldIn.getBlockState(pos);
        EnumFacing facing = (EnumFacing)blockState.getValue(FACING);
        int age = ((Integer)blockState.getValue(AGE)).intValue();
        // Sizes are in sixteenths of a block: age 0 gives a pod 4 wide and 5 tall, age 2 one 8
        // wide and 9 tall; the top always sits at 12/16.
        int width = 4 + age * 2;
        int height = 5 + age * 2;
        float halfWidth = (float)width / 2.0F;

        switch (facing) {
            case SOUTH:
                // Age 0 facing south traces to x 6/16..10/16, y 7/16..12/16 and z 11/16..15/16, so
                // the pod sits against the south side one sixteenth short of the edge.
                setBlockBounds((8.0F - halfWidth) / 16.0F, (12.0F - (float)height) / 16.0F, (15.0F - (float)width) / 16.0F, (8.0F + halfWidth) / 16.0F, 0.75F, 0.9375F);
            	break;
            case NORTH:
                setBlockBounds((8.0F - halfWidth) / 16.0F, (12.0F - (float)height) / 16.0F, 0.0625F, (8.0F + halfWidth) / 16.0F, 0.75F, (1.0F + (float)width) / 16.0F);
                break;
            case WEST:
                setBlockBounds(0.0625F, (12.0F - (float)height) / 16.0F, (8.0F - halfWidth) / 16.0F, (1.0F + (float)width) / 16.0F, 0.75F, (8.0F + halfWidth) / 16.0F);
                break;
            case EAST:
                setBlockBounds((15.0F - (float)width) / 16.0F, (12.0F - (float)height) / 16.0F, (8.0F - halfWidth) / 16.0F, 0.9375F, 0.75F, (8.0F + halfWidth) / 16.0F);
        }
    }

    @Override
    public void onBlockPlacedBy(World2 worldIn, BlockPos pos, BlockState state, EntityLivingBase placer, ItemStack stack) {
        // This replaces the facing from getStateForPlacement with the placer's view, which looks
        // at the log.
        EnumFacing facing = placer.getHorizontalFacing();
        // The state stored here takes the placer's horizontal facing, overwriting whatever FACING
        // getStateForPlacement computed.
        worldIn.setBlockState(pos, state.withProperty(FACING, facing), 2);
    }

    @Override
    public BlockState getStateForPlacement(World2 worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // A click on a top or bottom face falls back to NORTH, which is then reversed to SOUTH
        // below.
        if (!facing.getAxis().isHorizontal()) {
            facing = EnumFacing.NORTH;
        }

        // Reversing the clicked face points FACING back at the clicked block: a click on a log's
        // east face gives WEST, and canSurvive then offsets west onto that log.
        return getDefaultState().withProperty(FACING, facing.getOpposite()).withProperty(AGE, Integer.valueOf(0));
    }

    @Override
    public void neighborChanged(World2 worldIn, BlockPos pos, BlockState state, Block neighborBlock) {
        if (!canSurvive(worldIn, pos, state)) {
            dropBlock(worldIn, pos, state);
        }
    }

    private void dropBlock(World2 worldIn, BlockPos pos, BlockState state) {
        // The air is set before the drops are spawned, and the drops use the state passed in, so
        // the drop count still sees the old age.
        worldIn.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
        dropBlockAsItem(worldIn, pos, state, 0);
    }

    @Override
    public void dropBlockAsItemWithChance(World2 worldIn, BlockPos pos, BlockState state, float chance, int fortune) {
        int age = ((Integer)state.getValue(AGE)).intValue();
        int count = 1;

        // Only a fully grown pod yields three single dye stacks; younger ones yield one, and
        // neither chance nor fortune is consulted.
        if (age >= 2) {
            count = 3;
        }

        for (int i = 0; i < count; ++i) {
            spawnAsEntity(worldIn, pos, new ItemStack(Items.DYE, 1, EnumDyeColor.BROWN.getMetadata()));
        }
    }

    @Override
    public Item getItem(World2 worldIn, BlockPos pos) {
        return Items.DYE;
    }

    @Override
    public int getDamageValue(World2 worldIn, BlockPos pos) {
        return EnumDyeColor.BROWN.getMetadata();
    }

    @Override
    public boolean canGrow(World2 worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return ((Integer)state.getValue(AGE)).intValue() < 2;
    }

    @Override
    public boolean canUseBonemeal(World2 worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void grow(World2 worldIn, Random rand, BlockPos pos, BlockState state) {
        // Adds one stage with no cap of its own; canGrow is the check that reports whether the age
        // is below 2.
        worldIn.setBlockState(pos, state.withProperty(AGE, Integer.valueOf(((Integer)state.getValue(AGE)).intValue() + 1)), 2);
    }

    @Override
    public BlockRenderLayer getBlockLayer() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // Bits 2 and 3 give the age: meta 11 gives (11 & 15) >> 2 = 2.
        return getDefaultState().withProperty(FACING, EnumFacing.getHorizontal(meta)).withProperty(AGE, Integer.valueOf((meta & 15) >> 2));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        // low two bits hold the facing, the bits above hold the age
        int meta = 0;
        meta |= ((EnumFacing)state.getValue(FACING)).getHorizontalIndex();
        // Age 2 with horizontal index 3 packs to 3 | 8 = 11, which getStateFromMeta decodes back
        // to age 2.
        meta |= ((Integer)state.getValue(AGE)).intValue() << 2;
        return meta;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, FACING, AGE);
    }
}
