package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's village: its doors, its center (the middle of its doors), its
 * radius (at least 32, and past the farthest door), its villagers (the world's villagers within
 * it), the mobs that attacked them (aggressors, for a golem to hunt) and the players it holds a
 * grudge against (reputation below -15).
 */
public class VillageWorld {
    private final World2 world;
    private final List<VillageDoorInfo> doors = new ArrayList<>();
    private final List<EntityLivingBase> aggressors = new ArrayList<>();
    private final List<EntityPlayer> hated = new ArrayList<>();

    public VillageWorld(World2 world) {
        this.world = world;
    }

    public void addDoor(VillageDoorInfo door) {
        doors.add(door);
    }

    public BlockPos getCenter() {
        int x = 0;
        int y = 0;
        int z = 0;
        for (VillageDoorInfo door : doors) {
            x += door.doorPos.getX();
            y += door.doorPos.getY();
            z += door.doorPos.getZ();
        }
        return doors.isEmpty() ? world.getSpawnPoint() : new BlockPos(x / doors.size(), y / doors.size(), z / doors.size());
    }

    public int getVillageRadius() {
        BlockPos center = getCenter();
        int radius = 32;
        for (VillageDoorInfo door : doors) {
            radius = Math.max(radius, (int) Math.sqrt(door.doorPos.distanceSq(center)) + 1);
        }
        return radius;
    }

    public int getRadius() {
        return getVillageRadius();
    }

    public int getDoorCount() {
        return doors.size();
    }

    public int getPopulation() {
        return (int) world.loadedEntityList.stream().filter(entity -> entity instanceof Merchant && isInside(new BlockPos(entity))).count();
    }

    public boolean isInside(BlockPos pos) {
        int radius = getVillageRadius();
        return pos.distanceSq(getCenter()) < radius * radius;
    }

    /** The door nearest the place, or null when there is none. */
    public VillageDoorInfo getDoorInfo(BlockPos pos) {
        VillageDoorInfo nearest = null;
        for (VillageDoorInfo door : doors) {
            if (nearest == null || door.getDistanceSquared(pos) < nearest.getDistanceSquared(pos)) {
                nearest = door;
            }
        }
        return nearest;
    }

    public void addAggressor(EntityLivingBase aggressor) {
        aggressors.add(aggressor);
    }

    public void setHated(EntityPlayer player) {
        hated.add(player);
    }

    /** The living aggressor nearest the entity. */
    public EntityLivingBase findNearestTarget(EntityLivingBase entity) {
        return nearest(aggressors, entity);
    }

    /** The player the village hates nearest the entity. */
    public EntityLivingBase getNearestTarget(EntityLivingBase entity) {
        return nearest(hated, entity);
    }

    private static EntityLivingBase nearest(List<? extends EntityLivingBase> candidates, EntityLivingBase entity) {
        EntityLivingBase nearest = null;
        for (EntityLivingBase candidate : candidates) {
            if (candidate.isAlive() && (nearest == null || candidate.getDistanceSq(entity) < nearest.getDistanceSq(entity))) {
                nearest = candidate;
            }
        }
        return nearest;
    }
}
