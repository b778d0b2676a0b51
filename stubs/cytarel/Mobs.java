package cytarel;

/*
 * Stand-ins for the host game's kinds of mob that the project's files name (the spawn placement
 * registry, the goals, the renderers), under the names they use, with what the renderers ask of
 * them: the bat (hanging or flying), the cow, the enderman (the block it carries, whether it
 * screams), the endermite (EntityLivingBase2), the horse (its type and the texture layers of its
 * coat), the giant zombie (SwayingEntity), the creeper (PlayerEntity, charged or not), the snow
 * golem and the slime (its size). Monsters are Targetable.
 */

class BatEntity extends LivingEntity {
    boolean hanging;

    public boolean isHanging() {
        return hanging;
    }
}

class CowEntity extends Animal {
}

class Enderman extends AbstractFleeingMob implements Targetable {
    BlockState heldBlock = Blocks.AIR.getDefaultState();
    boolean screaming;

    public BlockState getHeldBlockState() {
        return heldBlock;
    }

    public boolean isScreaming() {
        return screaming;
    }
}

class EntityLivingBase2 extends AbstractFleeingMob implements Targetable {
}

class HorseEntity extends Animal {
    /** 0 horse, 1 donkey, 2 mule, 3 zombie, 4 skeleton. */
    int variant;
    /** The coat's texture layers, bottom first; null for a horse drawn with its type's texture. */
    String[] layers;

    public int getVariant() {
        return variant;
    }

    public boolean hasVariant() {
        return layers != null;
    }

    /** The name the layers' texture is known by: the layers' paths joined. */
    public String getVariantTexturePath() {
        return String.join("/", layers);
    }

    public boolean hasVariantTexture() {
        return layers.length > 0;
    }

    public String[] getVariantLayers() {
        return layers;
    }
}

class SwayingEntity extends EntityZombie {
}

/** The creeper: a monster the golem leaves alone. */
class PlayerEntity extends AbstractFleeingMob implements Targetable {
    boolean powered;

    PlayerEntity() {
    }

    public PlayerEntity(World2 world) {
        super(world);
    }

    public boolean isPowered() {
        return powered;
    }
}

class EntitySnowman extends AbstractFleeingMob {
}

class SlimeEntity extends LivingEntity implements Targetable {
    int size = 1;
}

/** The cat: it sits where it is warm or soft. */
class EntityOcelot extends EntityTameable {
    public EntityOcelot(World2 world) {
        super(world);
    }
}

/** A spider: an arthropod that climbs, steering straight at its goal when it has no path. */
class EntitySpider extends AbstractFleeingMob implements Targetable {
    EntitySpider() {
    }

    public EntitySpider(World2 world) {
        super(world);
    }

    @Override
    public CreatureType getCreatureAttribute() {
        return CreatureType.ARTHROPOD;
    }

    @Override
    protected TameableEntity createNavigator() {
        return new ClimberNavigator(this, world);
    }
}

class CaveSpider extends EntitySpider {
}

/** A squid: a water creature. */
class EntitySquid extends AbstractWaterCreature {
    public EntitySquid(World2 world) {
        super(world);
    }
}

class EntityChicken extends Animal {
}

class EntityMooshroom extends CowEntity {
}

class EntityRabbit extends Animal {
}

/** The host game's dye colour value; the spawn placement registry names its class. */
class DyeColorRgb {
}

/** Numbered names the project's files give living entities. */
class LivingEntity2 extends EntityTameable {
}

class EntityWither extends AbstractFleeingMob implements Targetable {
}

class EntityBlaze extends AbstractFleeingMob implements Targetable {
}

class EntityGhast extends LivingEntity implements Targetable {
}

class EntityMagmaCube extends SlimeEntity {
}

class EntityPigZombie extends EntityZombie {
}

class EntitySilverfish extends AbstractFleeingMob implements Targetable {
}

class EntitySkeleton extends AbstractFleeingMob implements Targetable {
}

class EntityWitch extends AbstractFleeingMob implements Targetable {
}
