package cytarel;

/*
 * Stand-ins for the host game's kinds of mob that the project's files name (the spawn placement
 * registry, the goals, the renderers), under the names they use. Monsters are Targetable.
 */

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
        return new PathingCreature(this, world);
    }
}

class CaveSpider extends EntitySpider {
}

/** A squid: a water creature. */
class EntitySquid extends AbstractAnimal {
    public EntitySquid(World2 world) {
        super(world);
    }
}

/** The creeper: a monster the golem leaves alone. */
class PlayerEntity extends AbstractFleeingMob implements Targetable {
    public PlayerEntity(World2 world) {
        super(world);
    }
}

/** The bat: an ambient creature. */
class EntityBat extends AbstractCreature {
    public EntityBat(World2 world) {
        super(world);
    }
}

class EntityChicken extends Animal {
}

class CowEntity extends Animal {
}

class EntityHorse extends Animal {
}

class EntityMooshroom extends CowEntity {
}

class EntityRabbit extends Animal {
}

/** The host game's dye colour value; the spawn placement registry names its class. */
class DyeColorRgb {
}

class EntitySnowman extends AbstractFleeingMob {
}

/** Numbered names the project's files give living entities. */
class LivingEntity2 extends EntityTameable {
}

class EntityLivingBase2 extends AbstractFleeingMob implements Targetable {
}

class EntityWither extends AbstractFleeingMob implements Targetable {
}

class EntityBlaze extends AbstractFleeingMob implements Targetable {
}

class Enderman extends AbstractFleeingMob implements Targetable {
}

class EntityGhast extends LivingEntity implements Targetable {
}

class SwayingEntity extends EntityZombie {
}

class SlimeEntity extends LivingEntity implements Targetable {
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
