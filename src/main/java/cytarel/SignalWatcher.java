package cytarel;

public class SignalWatcher extends TileEntity implements Updatable {

    @Override
    public void update() {
        // Server side only, once every 20 ticks; the link is looked up again each time.
        if (world != null && !world.isRemote && world.getTotalWorldTime() % 20 == 0) {
            linked = findLinked();
            if (linked instanceof SignalHost) {
                ((SignalHost) linked).onSignalUpdate(world, pos);
            }
        }
    }

    private BlockPos linkPos;
    private Object linked;

    /** Links the watcher to what is at that position. */
    public void linkTo(BlockPos pos) {
        linkPos = pos;
    }

    /** The tile entity at the linked position, or its block when it has none; null when unlinked. */
    private Object findLinked() {
        if (linkPos == null) {
            return null;
        }
        TileEntity tile = world.getTileEntity(linkPos);
        return tile != null ? tile : world.getBlockState(linkPos).getBlock();
    }
}
