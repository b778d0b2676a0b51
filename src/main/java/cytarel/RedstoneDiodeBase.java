/*
 * Drives a one-way redstone component that exists as two block instances, one unpowered and one
 * powered, told apart by the final powered flag. Neighbor changes call updateState. It compares
 * that flag with the input read from the block in the FACING direction and, when they differ and
 * no tick is pending, schedules a tick. updateTick then replaces the block with the on or off
 * variant supplied by the subclass through getOnState and getOffState. Power is emitted only
 * toward the FACING side, and losing the support below drops the block and notifies its
 * surroundings.
 */
package cytarel;

import java.util.Random;

public abstract class RedstoneDiodeBase extends AbstractFacingBlock
{
    /**
     * Fixed per instance; since on and off are separate Block objects, a state change swaps the
     * block instead of changing this field.
     */
    protected final boolean powered;

    protected RedstoneDiodeBase(final boolean powered)
    {
        super(Material.ROCK);
        this.powered = powered;
        // Full width and depth but only one eighth of a block tall.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean canPlaceBlockAt(final World2 worldIn, final BlockPos pos)
    {
        return World2.isSideSolid(worldIn, pos.down()) && super.canPlaceBlockAt(worldIn, pos);
    }

    /**
     * Unlike canPlaceBlockAt this skips the superclass check, so an existing diode stays as long
     * as the block below keeps a solid top.
     */
    public boolean canStay(final World2 worldIn, final BlockPos pos)
    {
        return World2.isSideSolid(worldIn, pos.down());
    }

    /**
     * Left empty so random ticks never change the diode; only scheduled ticks do.
     */
    @Override
    public void randomTick(final World2 worldIn, final BlockPos pos, final BlockState state, final Random random)
    {
    }

    @Override
    public void updateTick(final World2 worldIn, final BlockPos pos, final BlockState state, final Random rand)
    {
        if (!this.isUnstable(worldIn, pos, state))
        {
            final boolean flag = this.shouldBePowered(worldIn, pos, state);
            // A powered diode whose input is gone switches to its off variant.
            if (this.powered && !flag)
            {
                worldIn.setBlockState(pos, this.getOffState(state), 2);
            }
            else if (!this.powered)
            {
                worldIn.setBlockState(pos, this.getOnState(state), 2);
                if (!flag)
                {
                    worldIn.scheduleUpdate(pos, this.getOnState(state).getBlock(), this.getSignal(state), -1);
                }
            }
        }
    }

    @Override
    public boolean canConnectTo(final WorldAccess worldIn, final BlockPos pos, final EnumFacing side)
    {
        return side.getAxis() != EnumFacing.Axis.Y;
    }

    protected boolean isPowered(final BlockState state)
    {
        return this.powered;
    }

    @Override
    public int getWeakPower(final WorldAccess worldIn, final BlockPos pos, final BlockState state, final EnumFacing side)
    {
        // Weak and strong output are the same value.
        return this.getStrongPower(worldIn, pos, state, side);
    }

    @Override
    public int getStrongPower(final WorldAccess worldIn, final BlockPos pos, final BlockState state, final EnumFacing side)
    {
        // Example: a powered diode facing north gives getPowerValue, 15 by default, for side north
        // and 0 for every other side; an unpowered one gives 0 everywhere.
        return !this.isPowered(state) ? 0 : (state.getValue(RedstoneDiodeBase.FACING) == side ? this.getPowerValue(worldIn, pos, state) : 0);
    }

    @Override
    public void neighborChanged(final World2 worldIn, final BlockPos pos, final BlockState state, final Block neighborBlock)
    {
        // Without a solid block below, the diode drops itself and each adjacent position is told
        // to update, because its output vanishes without going through a tick.
        if (!this.canStay(worldIn, pos))
        {
            this.dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.setBlockToAir(pos);
            for (final EnumFacing enumfacing : EnumFacing.values())
            {
                worldIn.notifyNeighborsOfStateChange(pos.offset(enumfacing), this);
            }
        }
        else
        {
            this.updateState(worldIn, pos, state);
        }
    }

    protected void updateState(final World2 worldIn, final BlockPos pos, final BlockState state)
    {
        if (!this.isUnstable(worldIn, pos, state))
        {
            final boolean flag = this.shouldBePowered(worldIn, pos, state);
            // Acts only when the flag disagrees with the input; the pending-tick check keeps
            // repeated neighbor changes from queuing duplicate ticks.
            if (((this.powered && !flag) || (!this.powered && flag)) && !worldIn.isBlockTickPending(pos, this))
            {
                // tick priority: facing another diode first, then turning off
                int i = -1;
                if (this.isFacingBlocked(worldIn, pos, state))
                {
                    // Example: with isFacingBlocked false and powered false, i stays -1; a powered
                    // diode turning off gets -2.
                    i = -3;
                }
                else if (this.powered)
                {
                    i = -2;
                }
                worldIn.scheduleUpdate(pos, this, this.getPowerSignal(state), i);
            }
        }
    }

    public boolean isUnstable(final WorldAccess worldIn, final BlockPos pos, final BlockState state)
    {
        return false;
    }

    protected boolean shouldBePowered(final World2 worldIn, final BlockPos pos, final BlockState state)
    {
        return this.getPowerLevel(worldIn, pos, state) > 0;
    }

    protected int getPowerLevel(final World2 worldIn, final BlockPos pos, final BlockState state)
    {
        final EnumFacing enumfacing = state.getValue(RedstoneDiodeBase.FACING);
        final BlockPos blockpos = pos.offset(enumfacing);
        final int i = worldIn.getRedstonePower(blockpos, enumfacing);
        // A reading of 15 or more is returned at once without looking at wire.
        if (i >= 15)
        {
            return i;
        }
        final BlockState iblockstate = worldIn.getBlockState(blockpos);
        // Otherwise wire level also counts: if getRedstonePower gives 0 and the wire's POWER is 7,
        // the level is 7.
        return Math.max(i, (iblockstate.getBlock() == Blocks.REDSTONE_WIRE) ? iblockstate.getValue(RedstoneWire.POWER).intValue() : 0);
    }

    protected int getPowerFromSides(final WorldAccess worldIn, final BlockPos pos, final BlockState state)
    {
        final EnumFacing enumfacing = state.getValue(RedstoneDiodeBase.FACING);
        final EnumFacing enumfacing2 = enumfacing.rotateLeft();
        final EnumFacing enumfacing3 = enumfacing.rotateRight();
        // Takes the stronger of the two sides perpendicular to FACING, found by rotating left and
        // right.
        return Math.max(this.getPowerOnSide(worldIn, pos.offset(enumfacing2), enumfacing2), this.getPowerOnSide(worldIn, pos.offset(enumfacing3), enumfacing3));
    }

    protected int getPowerOnSide(final WorldAccess worldIn, final BlockPos pos, final EnumFacing side)
    {
        final BlockState iblockstate = worldIn.getBlockState(pos);
        final Block block = iblockstate.getBlock();
        // Blocks without a solid side give 0; solid ones give the wire's POWER if they are wire,
        // otherwise their strong power toward side.
        return this.isOpaqueBlock(block) ? ((block == Blocks.REDSTONE_WIRE) ? iblockstate.getValue(RedstoneWire.POWER) : worldIn.getStrongPower(pos, side)) : 0;
    }

    @Override
    public boolean isSolidSide()
    {
        return true;
    }

    @Override
    public BlockState getStateForPlacement(final World2 worldIn, final BlockPos pos, final EnumFacing facing, final float hitX, final float hitY, final float hitZ, final int meta, final EntityLivingBase placer)
    {
        // The diode is turned to face opposite the placer's horizontal facing.
        return this.getDefaultState().withProperty(RedstoneDiodeBase.FACING, placer.getHorizontalFacing().getOpposite());
    }

    @Override
    public void onBlockPlacedBy(final World2 worldIn, final BlockPos pos, final BlockState state, final EntityLivingBase placer, final ItemStack stack)
    {
        // A diode placed beside live input gets a scheduled tick so updateTick can switch it on.
        if (this.shouldBePowered(worldIn, pos, state))
        {
            worldIn.scheduleUpdate(pos, this, 1);
        }
    }

    @Override
    public void breakBlock(final World2 worldIn, final BlockPos pos, final BlockState state)
    {
        this.updateNeighbors(worldIn, pos, state);
    }

    protected void updateNeighbors(final World2 worldIn, final BlockPos pos, final BlockState state)
    {
        final EnumFacing enumfacing = state.getValue(RedstoneDiodeBase.FACING);
        // Called on break so the block behind this diode, opposite FACING, and the blocks around
        // it are told to update, with FACING passed to the neighbor notification.
        final BlockPos blockpos = pos.offset(enumfacing.getOpposite());
        worldIn.notifyBlockOfStateChange(blockpos, this);
        worldIn.notifyNeighborsOfStateChange(blockpos, this, enumfacing);
    }

    @Override
    public void onNeighborChange(final World2 worldIn, final BlockPos pos, final BlockState state)
    {
        // Only a powered diode triggers this wider update of every adjacent position's neighbors;
        // an unpowered one only reaches the superclass call.
        if (this.powered)
        {
            for (final EnumFacing enumfacing : EnumFacing.values())
            {
                worldIn.notifyNeighborsOfStateChange(pos.offset(enumfacing), this);
            }
        }
        super.onNeighborChange(worldIn, pos, state);
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }

    protected boolean isOpaqueBlock(final Block blockIn)
    {
        return blockIn.isSolidSide();
    }

    protected int getPowerValue(final WorldAccess worldIn, final BlockPos pos, final BlockState state)
    {
        return 15;
    }

    public static boolean isSupportBlock(final Block blockIn)
    {
        // True for the repeater or comparator in either on or off form, since each check goes
        // through isSameBlock.
        return Blocks.REPEATER.isSameBlock(blockIn) || Blocks.COMPARATOR.isSameBlock(blockIn);
    }

    public boolean isSameBlock(final Block other)
    {
        // Derives both the on and off variant from the default state so either form matches.
        return other == this.getOnState(this.getDefaultState()).getBlock() || other == this.getOffState(this.getDefaultState()).getBlock();
    }

    public boolean isFacingBlocked(final World2 worldIn, final BlockPos pos, final BlockState state)
    {
        final EnumFacing enumfacing = state.getValue(RedstoneDiodeBase.FACING).getOpposite();
        final BlockPos blockpos = pos.offset(enumfacing);
        // Example: facing north, it inspects the block to the south and is true if that is a
        // repeater or comparator whose FACING is anything but south.
        return isSupportBlock(worldIn.getBlockState(blockpos).getBlock()) && worldIn.getBlockState(blockpos).getValue(RedstoneDiodeBase.FACING) != enumfacing;
    }

    protected int getSignal(final BlockState state)
    {
        // Hook through which updateTick gets its tick value; by default it is getPowerSignal, but
        // a subclass may override it on its own.
        return this.getPowerSignal(state);
    }

    protected abstract int getPowerSignal(final BlockState state);

    protected abstract BlockState getOnState(final BlockState state);

    protected abstract BlockState getOffState(final BlockState state);

    @Override
    public boolean isSolidTo(final Block other)
    {
        // Reports solid only toward another block of this diode's own on/off pair.
        return this.isSameBlock(other);
    }

    @Override
    public BlockRenderLayer getBlockLayer()
    {
        return BlockRenderLayer.CUTOUT;
    }
}
