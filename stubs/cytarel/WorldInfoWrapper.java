package cytarel;

/**
 * Stands in for the host game's world info of a second world: it reads the first world's info
 * and changes nothing of it.
 */
public class WorldInfoWrapper extends WorldInfo {
    private final WorldInfo delegate;

    public WorldInfoWrapper(WorldInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getSeed() {
        return delegate.getSeed();
    }

    @Override
    public int getSaveVersion() {
        return delegate.getSaveVersion();
    }

    @Override
    public void setSaveVersion(int version) {
    }
}
