package cytarel;

/**
 * Stands in for the host game's villages of a world, kept as its saved data. The stand-in world
 * has no villages; the collection keeps its age in ticks.
 */
public class VillageCollection extends PersistentData {
    private World2 world;
    private int tickCounter;

    public VillageCollection(String name) {
        super(name);
    }

    public VillageCollection(World2 world) {
        super(getDataFileName(world.provider.getSaveFolder()));
        this.world = world;
        markDirty();
    }

    /** The name of the villages' data for a dimension's save folder. */
    public static String getDataFileName(String saveName) {
        return "villages" + saveName;
    }

    public void setWorld(World2 world) {
        this.world = world;
    }

    public World2 getWorld() {
        return world;
    }

    @Override
    public void readFromNBT(DataTag data) {
        tickCounter = data.getInteger("Tick");
    }

    @Override
    public void writeToNBT(DataTag data) {
        data.setInteger("Tick", tickCounter);
    }
}
