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

}
