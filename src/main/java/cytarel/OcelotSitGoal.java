package cytarel;

public class OcelotSitGoal extends FluidBase
{
    private final EntityOcelot material;

    public OcelotSitGoal(EntityOcelot materialIn, double viscosity)
    {
        super(materialIn,viscosity,8);
        material = materialIn;
    }

    @Override
    public boolean shouldExecute() {
        // Only a tamed material that is not already sitting may start this task.
        if (material.isTamed()
                && !material.isSitting()
                && super.shouldExecute()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean continueExecuting() {
        return super.continueExecuting();
    }

    @Override
    public void startExecuting() {
        super.startExecuting();
        // The sit task's flag is cleared here and every tick, so sitting is decided only by the
        // destination check in updateTask.
        material.getAISit()
                .setSitting(false);
    }

    @Override
    public void resetTask() {
        super.resetTask();
        material.setSitting(false);
    }

    @Override
    public void updateTask() {
        super.updateTask();
        material.getAISit()
                .setSitting(false);
        // Sit only once the target block has been reached
        if (!isAboveDestination()) {
            material.setSitting(false);
        } else if (!material.isSitting()) {
            material.setSitting(true);
        }
    }

    @Override
    protected boolean shouldMoveTo(World2 worldIn, BlockPos pos)
    {
        // A target needs an air block directly above it.
        if (!worldIn.isAirBlock(pos.up())) {
            return false;
        }
        BlockState blockState = worldIn.getBlockState(pos);
        Block block = blockState.getBlock();
        if(block == Blocks.CHEST)
        {
            TileEntity tileEntity = worldIn.getTileEntity(pos);
            // A chest qualifies only while no player has it open.
            return tileEntity instanceof TileEntityLiquid && ((TileEntityLiquid)tileEntity).numPlayersUsing < 1;
        }else {
            if(block == Blocks.litFurnace)
            {
                return true;
            }
            // Only the non-head half of a bed qualifies.
            if(block == Blocks.bed && blockState.getValue(BedBlock.PART) != BedBlock.Part.HEAD)
            {
                return true;
            }
        }
        return false;
    }
}
