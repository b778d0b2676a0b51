/*
 * Defines a thin, light-emitting block with no collision and no drops that sends any unmounted,
 * unridden entity touching it to dimension 1 on the server, while clients see smoke at random
 * points over it.
 */
package cytarel;

import java.util.List;
import java.util.Random;

public class SmokeEmittingBlock extends TileBlock {
    protected SmokeEmittingBlock(Material materialIn) {
        super(materialIn);
        setLightLevel(1.0F);
    }

    @Override
    public TileEntity createTileEntity(World2 worldIn, int meta) {
        return new DropperTile();
    }

    @Override
    public void setBlockBoundsBasedOnState(WorldAccess worldIn, BlockPos pos) {
        // 8/128 gives 0.0625, so the bounds cover the whole block footprint but only a sixteenth
        // of its height.
        float height = 8.0F / 128.0F;
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, height, 1.0F);
    }

    @Override
    public boolean shouldSideBeRendered(WorldAccess worldIn, BlockPos pos, EnumFacing side) {
        // Only the bottom face defers to the default visibility check; every other face is never
        // drawn.
        return side == EnumFacing.DOWN ? super.shouldSideBeRendered(worldIn, pos, side) : false;
    }

    /**
     * Leaving the list untouched gives the block no solid collision boxes.
     */
    @Override
    public void addCollisionBoxesToList(World2 worldIn, BlockPos pos, BlockState state, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity collidingEntity) {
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
    public int quantityDropped(Random random) {
        return 0;
    }
    
    @Override
    public void onEntityCollidedWithBlock(World2 worldIn, BlockPos pos, BlockState state, Entity entityIn) {
        // Only unmounted entities without passengers are moved, and only on the server side
        if (entityIn.ridingEntity == null && entityIn.riddenByEntity == null && !worldIn.isRemote) {
            entityIn.travelToDimension(1);
        }
    }

    @Override
    public void randomDisplayTick(World2 worldIn, BlockPos pos, BlockState state, Random rand) {
        // X and Z each get a random offset in [0,1) within the block, while Y sits a fixed 0.8
        // above its base, and the particle has zero velocity.
        double posX = pos.getX() + rand.nextFloat();
        double posY = pos.getY() + 0.8F;
        double posZ = pos.getZ() + rand.nextFloat();
        double velX = 0.0F;
        double velY = 0.0F;
        double velZ = 0.0F;
        worldIn.spawnParticle(
                ParticleType.SMOKE_NORMAL, posX, posY, posZ, velX, velY, velZ, new int[0]);
    }

    @Override
    public Item getItem(World2 worldIn, BlockPos pos) {
        return null;
    }

    @Override
    public MapColor getMapColor(BlockState state) {
        return MapColor.blackColor;
    }
}
