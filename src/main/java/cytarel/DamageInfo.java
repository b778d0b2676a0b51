/*
 * Immutable record of one damage event, fixed at construction; derived queries read the source's
 * entity to test for a living attacker, name it in a death message, or report fall distance.
 */
package cytarel;

public class DamageInfo {
   private final DamageSource damageSource;
   private final int time;
   private final float damageAmount;
   private final float healthAmount;
   private final String fallSuffix;
   private final float fallDistance;

   /**
    * Health is passed before damage, the reverse of field order, so callers must keep this
    * argument order.
    */
   public DamageInfo(
      DamageSource damageSrcIn, int time, float healthAmount, float damageAmount, String fallSuffix, float fallDistanceIn
   ) {
      this.damageSource = damageSrcIn;
      this.time = time;
      this.damageAmount = damageAmount;
      this.healthAmount = healthAmount;
      this.fallSuffix = fallSuffix;
      this.fallDistance = fallDistanceIn;
   }

   public DamageSource getDamageSource() {
      return this.damageSource;
   }

   public float getDamageAmount() {
      return this.damageAmount;
   }

   /**
    * A null source entity yields false, since instanceof on null is false.
    */
   public boolean isCausedByLivingEntity() {
      return this.damageSource.getEntity() instanceof EntityLivingBase;
   }

   public String getFallSuffix() {
      return this.fallSuffix;
   }

   public ChatComponent getDeathMessage() {
      // Returns null when the source has no entity, otherwise a text component holding only that
      // entity's name.
      return this.getDamageSource().getEntity() == null ? null : new TextComponent(this.getDamageSource().getEntity().getName());
   }

   // Falling out of the world counts as an infinite fall.
   public float getScaledFallDistance() {
      return this.damageSource == DamageSource.outOfWorld ? Float.MAX_VALUE : this.fallDistance;
   }
}
