package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's villages of a world.
 */
public class VillageCollection {
    private final World2 world;
    private final List<VillageWorld> villages = new ArrayList<>();

    public VillageCollection(World2 world) {
        this.world = world;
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
        for (VillageWorld village : villages) {
            double reach = village.getVillageRadius() + distance;
            if (village.getCenter().distanceSq(pos) <= reach * reach && (nearest == null || village.getCenter().distanceSq(pos) < nearest.getCenter().distanceSq(pos))) {
                nearest = village;
            }
        }
        return nearest;
    }
}
