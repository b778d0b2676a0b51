package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's random place finder: of ten random blocks within xz blocks
 * across and y up or down (or, towards a point, nearer to it), let down onto the ground within
 * that height, the first that stands on ground and that the creature can walk to; null when none
 * is.
 */
public class RandomPositionGenerator {
    public static Vec3 findRandomTarget(LivingEntity creature, int xz, int y) {
        return find(creature, xz, y, null);
    }

    public static Vec3 findRandomTargetBlockTowards(LivingEntity creature, int xz, int y, Vec3 target) {
        return find(creature, xz, y, target);
    }

    private static Vec3 find(LivingEntity creature, int xz, int y, Vec3 target) {
        Random random = creature.getRandom();
        // The first reachable spot wins here. The host game keeps the best-weighted of ten without
        // finding a path.
        for (int i = 0; i < 10; i++) {
            int dx = random.nextInt(2 * xz + 1) - xz;
            int dz = random.nextInt(2 * xz + 1) - xz;
            double x = target == null ? 0 : target.x - creature.posX;
            double z = target == null ? 0 : target.z - creature.posZ;
            if (target != null && (x - dx) * (x - dx) + (z - dz) * (z - dz) > x * x + z * z) {
                continue;
            }
            BlockPos pos = new BlockPos(creature.posX + dx, creature.posY + random.nextInt(2 * y + 1) - y, creature.posZ + dz);
            while (pos.getY() > creature.posY - y && !World2.isSolidMaterial(creature.world, pos.down())) {
                pos = pos.down();
            }
            if (World2.isSolidMaterial(creature.world, pos.down()) && creature.getNavigator().getPathToPos(pos) != null) {
                return new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
            }
        }
        return null;
    }
}
