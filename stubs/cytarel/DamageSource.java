package cytarel;

/**
 * Stands in for the host game's damage source: a kind of damage (drowning, falling, fire, an
 * explosion, falling out of the world, magic) or a hit by an entity, and its flags.
 */
public class DamageSource {
    public static final DamageSource DROWN = new DamageSource("drown");
    public static final DamageSource outOfWorld = new DamageSource("outOfWorld").setDamageAbsolute();
    public static final DamageSource fall = new DamageSource("fall");
    public static final DamageSource inFire = new DamageSource("inFire").setFireDamage();
    public static final DamageSource EXPLOSION = new DamageSource("explosion");
    public static final DamageSource magic = new DamageSource("magic").setDamageAbsolute();
    public final String damageType;
    private final Entity entity;
    private boolean absolute;
    private boolean fire;
    private boolean projectile;

    public DamageSource(String damageType) {
        this(damageType, null);
    }

    public DamageSource(String damageType, Entity entity) {
        this.damageType = damageType;
        this.entity = entity;
    }

    /** A hit by a mob or a player. */
    public static DamageSource causeMobDamage(Entity attacker) {
        return new DamageSource(attacker instanceof EntityPlayer ? "player" : "mob", attacker);
    }

    /** An arrow or other thing shot by the shooter. */
    public static DamageSource causeProjectileDamage(Entity shooter) {
        DamageSource source = new DamageSource("arrow", shooter);
        source.projectile = true;
        return source;
    }

    private DamageSource setDamageAbsolute() {
        absolute = true;
        return this;
    }

    private DamageSource setFireDamage() {
        fire = true;
        return this;
    }

    public Entity getEntity() {
        return entity;
    }

    /** Armour and its enchantments do not lessen it. */
    public boolean isDamageAbsolute() {
        return absolute;
    }

    public boolean isFireDamage() {
        return fire;
    }

    public boolean isFallDamage() {
        return this == fall;
    }

    public boolean isProjectile() {
        return projectile;
    }
}
