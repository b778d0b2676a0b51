package cytarel;

/**
 * Stands in for the host game's enchantment registry and enchantment: an id (its place in
 * enchantmentsList), a name, a weight for random enchanting, the kind of item it goes on, the
 * enchantability each level needs, the damage it takes off or adds, and what it does after a hit.
 * The registry holds the project's protection and damage enchantments. The project's files name
 * the cost and the name in two ways; each call reaches the form a subclass overrides.
 */
public abstract class Enchantment {
    public static final Enchantment[] enchantmentsList = new Enchantment[256];
    public static final Enchantment protection = new EnchantmentProtection(0, new ResourceLocation("protection"), 10, 0);
    public static final Enchantment fireProtection = new EnchantmentProtection(1, new ResourceLocation("fire_protection"), 5, 1);
    public static final Enchantment featherFalling = new EnchantmentProtection(2, new ResourceLocation("feather_falling"), 5, 2);
    public static final Enchantment blastProtection = new EnchantmentProtection(3, new ResourceLocation("blast_protection"), 2, 3);
    public static final Enchantment projectileProtection = new EnchantmentProtection(4, new ResourceLocation("projectile_protection"), 5, 4);
    public static final Enchantment sharpness = new DamageEnchantment(16, new ResourceLocation("sharpness"), 10, 0);
    public static final Enchantment smite = new DamageEnchantment(17, new ResourceLocation("smite"), 5, 1);
    public static final Enchantment baneOfArthropods = new DamageEnchantment(18, new ResourceLocation("bane_of_arthropods"), 5, 2);

    public final int effectId;
    private final int weight;
    public EnchantmentType type;

    protected Enchantment(int id, ResourceLocation location, int weight, EnchantmentType type) {
        this.effectId = id;
        this.weight = weight;
        this.type = type;
        enchantmentsList[id] = this;
    }

    public int getWeight() {
        return weight;
    }

    public int getMaxLevel() {
        return 1;
    }

    public int getMinEnchantability(int level) {
        return getMinCost(level);
    }

    public int getMinCost(int level) {
        return 1 + level * 10;
    }

    public int getMaxEnchantability(int level) {
        return getMaxCost(level);
    }

    public int getMaxCost(int level) {
        return getMinEnchantability(level) + 5;
    }

    public String getName() {
        return getDescriptionId();
    }

    public String getDescriptionId() {
        return "enchantment." + effectId;
    }

    /** The damage taken off a hit of that source, in points out of 25. */
    public int calcModifierDamage(int level, DamageSource source) {
        return 0;
    }

    /** The damage added to a hit on a creature of that type. */
    public float getDamageBonus(int level, CreatureType creatureType) {
        return 0;
    }

    public boolean canApplyTogether(Enchantment other) {
        return this != other;
    }

    public boolean canApply(ItemStack stack) {
        return type.canEnchantItem(stack.getItem());
    }

    /** After the user hits the target with an item of this enchantment. */
    public void doPostAttack(EntityLivingBase user, Entity target, int level) {
    }
}
