package cytarel;

import com.google.common.collect.Maps;

import java.util.HashMap;

/**
 * Maps each registered class to where it is placed. The map is filled once in the static block and
 * never written afterwards, so reads need no locking.
 */
public class SpawnPlacementRegistry {
    private static final HashMap<Class, LivingEntity.EntityLocation> locations = Maps.newHashMap();

    static {
        locations.put(BatEntity.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityChicken.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(CowEntity.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(HorseEntity.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityMooshroom.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(Material.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityPig.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityRabbit.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(DyeColorRgb.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntitySnowman.class, LivingEntity.EntityLocation.ON_GROUND);
        // Only this entry and EntityGuardian's use IN_WATER; every other registered class maps to
        // ON_GROUND.
        locations.put(EntitySquid.class, LivingEntity.EntityLocation.IN_WATER);
        locations.put(IronGolemEntity.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(LivingEntity2.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(Merchant.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(DragonEntity.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityWither.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityBlaze.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(CaveSpider.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(PlayerEntity.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(Enderman.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityLivingBase2.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityGhast.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(SwayingEntity.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityGuardian.class, LivingEntity.EntityLocation.IN_WATER);
        locations.put(EntityMagmaCube.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityPigZombie.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntitySilverfish.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntitySkeleton.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(SlimeEntity.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntitySpider.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityWitch.class, LivingEntity.EntityLocation.ON_GROUND);
        locations.put(EntityZombie.class, LivingEntity.EntityLocation.ON_GROUND);
    }

    /**
     * The match is on the exact Class only: subclasses of a registered class, unregistered classes
     * and null all return null. Callers must handle that null.
     */
    public static LivingEntity.EntityLocation getLocation(Class clazz) {
        return locations.get(clazz);
    }

}
