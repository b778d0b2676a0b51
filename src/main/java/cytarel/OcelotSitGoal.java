/*
 * Leads a tamed ocelot that is not sitting to a nearby block that passes shouldMoveTo, and makes
 * it sit while it is above that block. The base class chooses and approaches targets through
 * shouldMoveTo and reports arrival through isAboveDestination; this class adds the start condition
 * and sets the sitting flag each tick.
 */
package cytarel;

public class OcelotSitGoal extends FluidBase
{
    private final EntityOcelot ocelot;

    public OcelotSitGoal(EntityOcelot ocelotIn, double speedIn)
    {
        super(ocelotIn,speedIn,8);
        ocelot = ocelotIn;
    }

    @Override
    public boolean shouldExecute() {
        // Only a tamed ocelot that is not already sitting may start this task.
        if (ocelot.isTamed()
                && !ocelot.isSitting()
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
        ocelot.getAISit()
                .setSitting(false);
    }

    @Override
    public void resetTask() {
        super.resetTask();
        // Standing up when the task ends keeps the ocelot from staying seated after it leaves or
        // loses its target.
        ocelot.setSitting(false);
    }

    @Override
    public void updateTask() {
        super.updateTask();
        // Each tick the sit task's flag is cleared, so only the check below decides whether the
        // ocelot sits.
        ocelot.getAISit()
                .setSitting(false);
        // Sit only once the target block has been reached
        if (!isAboveDestination()) {
            ocelot.setSitting(false);
        } else if (!ocelot.isSitting()) {
            ocelot.setSitting(true);
        }
    }

    @Override
    protected boolean shouldMoveTo(World2 worldIn, BlockPos pos)
    {
        // Every candidate needs air directly above it.
        if (!worldIn.isAirBlock(pos.up())) {
            return false;
        }
        BlockState blockState = worldIn.getBlockState(pos);
        Block block = blockState.getBlock();
        if(block == Blocks.CHEST)
        {
            TileEntity tileEntity = worldIn.getTileEntity(pos);
            // A chest qualifies only if its tile entity is a TileEntityLiquid with no players
            // using it.
            return tileEntity instanceof TileEntityLiquid && ((TileEntityLiquid)tileEntity).numPlayersUsing < 1;
        }else {
            if(block == Blocks.litFurnace)
            {
                return true;
            }
            // For a bed, any part except the head qualifies.
            if(block == Blocks.bed && blockState.getValue(BedBlock.PART) != BedBlock.Part.HEAD)
            {
                return true;
            }
        }
        return false;
    }
}
