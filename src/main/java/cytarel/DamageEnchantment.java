/*
 * Weapon enchantment with three variants, chosen by damageType, which indexes parallel tables for
 * costs and the translation key. Damage bonus is flat for variant 0 and limited to matching
 * creatures for variants 1 and 2. Variant 2 also poisons arthropods after a hit.
 */
package cytarel;

public class DamageEnchantment extends Enchantment {
    private static final String[] NAMES = {"all", "undead", "arthropods"};
    private static final int[] MIN_BASE = {1, 5, 5};
    private static final int[] MIN_PER_LEVEL = {11, 8, 8};
    private static final int[] MAX_EXTRA_COST = {20, 20, 20};
    // 0 = all, 1 = undead, 2 = arthropods; indexes the tables above
    public final int damageType;

    public DamageEnchantment(int enchID, ResourceLocation enchName, int enchWeight, int classification) {
        super(enchID, enchName, enchWeight, EnchantmentType.WEAPON);
        damageType = classification;
    }

    @Override
    public int getMinCost(int enchantmentLevel) {
        // Example: undead (index 1) at level 3 gives 5 + 2 * 8 = 21.
        return MIN_BASE[this.damageType] + (enchantmentLevel - 1) * MIN_PER_LEVEL[this.damageType];
    }

    @Override
    public int getMaxCost(int enchantmentLevel) {
        // Same undead level 3 case: 21 + 20 = 41.
        return this.getMinCost(enchantmentLevel) + MAX_EXTRA_COST[this.damageType];
    }

    @Override
    public int getMaxLevel() {
        return 5;
    }

    @Override
    public float getDamageBonus(int level, CreatureType creatureType) {
        // Variant 0 adds 1.25 per level against any creature, so level 5 gives 6.25. Variants 1
        // and 2 add 2.5 per level only against their own creature type, and 0 otherwise.
        return this.damageType == 0
                ? level * 1.25F
                : (
                this.damageType == 1 && creatureType == CreatureType.UNDEAD
                        ? level * 2.5F
                        : (this.damageType == 2 && creatureType == CreatureType.ARTHROPOD
                        ? level * 2.5F
                        : 0.0F)
        );
    }

    @Override
    public String getDescriptionId() {
        return "enchantment.damage." + NAMES[this.damageType];
    }

    @Override
    public boolean canApplyTogether(Enchantment ench) {
        // Rejects every damage enchantment, including one of the same variant.
        return !(ench instanceof DamageEnchantment);
    }

    @Override
    public boolean canApply(ItemStack stack) {
        // Axes are accepted before the parent's check runs.
        return stack.getItem() instanceof AxeItem ? true : super.canApply(stack);
    }

    @Override
    public void doPostAttack(EntityLivingBase user, Entity target, int level) {
        if (target instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase)target;
            if (this.damageType == 2 && entity.getCreatureAttribute() == CreatureType.ARTHROPOD) {
                // Duration runs from 20 up to 20 + 10 * level - 1.
                int duration = 20 + user.getRandom().nextInt(10 * level);
                entity.addPotionEffect(new PotionEffect(Potion.POISON.id, duration, 3));
            }
        }
    }
}
