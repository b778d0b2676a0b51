package cytarel;

import java.util.Random;

/**
 * Stands in for the host game's spawn placement rules: a creature that spawns on the ground needs
 * a solid block under it and room for its feet and head; one that spawns in water needs water.
 */
public class SpawnPlacements {
    public static boolean canSpawn(LivingEntity.EntityLocation placement, World2 world, BlockPos pos) {
        if (placement == LivingEntity.EntityLocation.IN_WATER) {
            return world.getBlockState(pos).getBlock().getMaterial() == Material.WATER;
        }
        return World2.isSolidMaterial(world, pos.down()) && !World2.isSolidMaterial(world, pos) && !World2.isSolidMaterial(world, pos.up());
    }
}

/**
 * Stands in for the host game's spawn check of one entity: the block it would spawn in (the one
 * the entity stands in, as its callers pass) suits its kind's placement (the project's registry;
 * on the ground for a kind it does not name); and the random numbers of spawning.
 */
class SpawnRules {
    static final Random RANDOM = new Random();

    static boolean canSpawnOn(Block block, Entity entity) {
        BlockPos pos = new BlockPos(entity);
        return block == entity.world.getBlockState(pos).getBlock()
            && SpawnPlacements.canSpawn(SpawnPlacementRegistry.getLocation(entity.getClass()), entity.world, pos);
    }
}
