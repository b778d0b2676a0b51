/*
 * Defines armor protection enchantments whose variant is an index from 0 to 4 into parallel tables
 * of names and enchanting costs. The same index picks which damage sources each variant reduces
 * and which other variants it may share armor with. Two static helpers shrink damage by 15% per
 * level of the strongest fire or blast protection worn.
 */
package cytarel;

public class EnchantmentProtection extends Enchantment {

   private static final String[] TYPE_NAMES = new String[] { "all", "fire", "fall", "explosion", "projectile" };
   /**
    * Indexed by protectionType. For example, fire (1) at level 3 needs at least 10 + 2 * 8 = 26
    * and at most 26 + 12 = 38.
    */
   private static final int[] BASE_COST = new int[] { 1, 10, 5, 5, 3 };
   private static final int[] COST_PER_LEVEL = new int[] { 11, 8, 6, 8, 6 };
   private static final int[] COST_SPAN = new int[] { 20, 12, 10, 12, 15 };
   public final int protectionType;

   public EnchantmentProtection(int weight, ResourceLocation location, int rarity, int protectionType) {
      super(weight, location, rarity, EnchantmentType.ARMOR);
      this.protectionType = protectionType;
      // Feather-falling style protection (2) narrows the slot from any armor to boots only.
      if (protectionType == 2) {
         this.type = EnchantmentType.ARMOR_FEET;
      }

   }

   @Override
   public int getMinEnchantability(int enchantmentLevel) {
      return BASE_COST[this.protectionType] + (enchantmentLevel - 1) * COST_PER_LEVEL[this.protectionType];
   }

   @Override
   public int getMaxEnchantability(int enchantmentLevel) {
      return this.getMinEnchantability(enchantmentLevel) + COST_SPAN[this.protectionType];
   }

   @Override
   public int getMaxLevel() {
      return 4;
   }

   @Override
   public int calcModifierDamage(int level, DamageSource source) {
      if (source.isDamageAbsolute()) {
         return 0;
      } else {
         // The base grows with the square of the level. Level 4 gives 22 / 3 ≈ 7.33, so type 2
         // against a fall yields floor(7.33 * 2.5) = 18.
         float baseDamage = (6 + level * level) / 3.0F;
         return this.protectionType == 0 ? MathHelper.floor(baseDamage * 0.75F)
                    : (this.protectionType == 1 && source.isFireDamage() ? MathHelper.floor(baseDamage * 1.25F)
                        : (this.protectionType == 2 && source.isFallDamage() ? MathHelper.floor(baseDamage * 2.5F)
                              : (this.protectionType == 3 && source == DamageSource.EXPLOSION ? MathHelper.floor(baseDamage * 1.5F) : (this.protectionType == 4 && source.isProjectile() ? MathHelper.floor(baseDamage * 1.5F) : 0))));
      }
   }

   @Override
   public String getName() {
      return "enchantment.protect." + TYPE_NAMES[this.protectionType];
   }

   @Override
   public boolean canApplyTogether(Enchantment enchantment) {
      if (!(enchantment instanceof EnchantmentProtection)) {
         return super.canApplyTogether(enchantment);
      } else {
         EnchantmentProtection enchantmentprotection = (EnchantmentProtection)enchantment;
         // A variant never combines with itself. Two different variants combine only if one of
         // them is type 2.
         return enchantmentprotection.protectionType == this.protectionType ? false : this.protectionType == 2 || enchantmentprotection.protectionType == 2;
      }
   }

   /**
    * Reads fire protection. It removes floor(damage * level * 0.15), so level 2 on 10 damage
    * leaves 7.
    */
   public static int applyProtectionModifier(LivingEntity entity, int damage) {
      int protectionLevel = EnchantmentHelper.getMaxEnchantmentLevel(Enchantment.fireProtection.effectId, entity.getArmorInventoryList());
      if (protectionLevel > 0) {
         damage -= MathHelper.floor((float)damage * (float)protectionLevel * 0.15F);
      }

      return damage;
   }

   /**
    * This double overload reads blast protection instead, with the same 15% per level rule.
    */
   public static double applyProtectionModifier(LivingEntity entity, double damage) {
      int protectionLevel = EnchantmentHelper.getMaxEnchantmentLevel(Enchantment.blastProtection.effectId, entity.getArmorInventoryList());
      if (protectionLevel > 0) {
         damage -= MathHelper.floor(damage * (protectionLevel * 0.15F));
      }

      return damage;
   }
}
