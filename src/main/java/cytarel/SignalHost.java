package cytarel;

/**
 * What a signal watcher is linked to: it hears every 20 ticks where the watcher is.
 */
public interface SignalHost {
    void onSignalUpdate(World2 world, BlockPos pos);
}
