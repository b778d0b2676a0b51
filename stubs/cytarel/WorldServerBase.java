package cytarel;

/**
 * Stands in for the host game's server world of a dimension: its save handler, world info,
 * border (from its dimension), saved data (map storage), scoreboard and villages. prepareWorld
 * finds its villages in its saved data, or starts them.
 */
public class WorldServerBase extends World2 {
    private final FogSettings worldBorder;
    protected BaseCache mapStorage;
    protected Scoreboard scoreboard;
    /** The dimension's part of the names of its saved data. */
    protected String saveName;

    /** The profiler is the world's own in the stand-in. */
    public WorldServerBase(Scoreboard server, FileStore saveHandlerIn, WorldInfo info, int dimensionId, Profiler profilerIn) {
        super(info, dimensionId);
        saveHandler = saveHandlerIn;
        scoreboard = server;
        mapStorage = new BaseCache(saveHandlerIn);
        saveName = provider.getSaveFolder();
        worldBorder = provider.getFogSettings();
    }

    public FogSettings getWorldBorder() {
        return worldBorder;
    }

    public BaseCache getMapStorage() {
        return mapStorage;
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    /** Throws when another program took the save since this one opened it. */
    protected void checkSessionLock() throws SessionLockException {
        saveHandler.lock();
    }

    public World2 prepareWorld() {
        String name = VillageCollection.getDataFileName(saveName);
        villages = (VillageCollection) mapStorage.get(VillageCollection.class, name);
        if (villages == null) {
            villages = new VillageCollection(this);
            mapStorage.put(name, villages);
        } else {
            villages.setWorld(this);
        }
        return this;
    }
}
