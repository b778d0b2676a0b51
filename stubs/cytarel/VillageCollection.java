package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's villages of a world, kept as its saved data: the villages added
 * to it, and its age in ticks.
 */
public class VillageCollection extends PersistentData {
    private World2 world;
    private int tickCounter;
    private final List<VillageWorld> villages = new ArrayList<>();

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

    public VillageWorld addVillage() {
        VillageWorld village = new VillageWorld(world);
        villages.add(village);
        return village;
    }

    public List<VillageWorld> getVillageList() {
        return villages;
    }

    /** The village nearest the place whose edge is within the distance of it, or null. */
    public VillageWorld getNearestVillage(BlockPos pos, int distance) {
        VillageWorld nearest = null;
        double nearestDistance = 0;
        for (VillageWorld village : villages) {
            double reach = village.getVillageRadius() + distance;
            double villageDistance = village.getCenter().distanceSq(pos);
            if (villageDistance <= reach * reach && (nearest == null || villageDistance < nearestDistance)) {
                nearest = village;
                nearestDistance = villageDistance;
            }
        }
        return nearest;
    }
}
