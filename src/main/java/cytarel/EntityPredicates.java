/*
 * Supplies shared Guava predicates that filter entities by liveness, riding state, inventory type
 * and spectator status, plus a per-stack predicate that picks entities able to take a given armor
 * item. Each predicate puts its logic in test and has Guava's apply call it, so both entry points
 * always give the same answer. The four constants hold no state of their own, while
 * ArmorEquipPredicate keeps the stack it was built with and checks it on every call.
 */
package cytarel;

import com.google.common.base.Predicate;

public final class EntityPredicates {
    /**
     * Passes exactly the entities whose isAlive returns true, with no other condition.
     */
    public static final Predicate<Entity> ALIVE = new Predicate<Entity>() {
                                                    public boolean test(Entity p_apply_1_) {
                                                        return p_apply_1_.isAlive();
                                                    }

                                                    @Override
                                                    public boolean apply(Entity p_apply_1_) {
                                                        // Guava calls apply, so it simply forwards to test,
                                                        // which holds the real check.
                                                        return this.test(p_apply_1_);
                                                    }
                                                };
    public static final Predicate<Entity> NOT_RIDDEN = new Predicate<Entity>() {
                                                            public boolean test(Entity p_apply_1_) {
                                                                // All three conditions must hold: an alive entity
                                                                // that is riding something, or that carries a
                                                                // passenger, fails, and so does a dead one.
                                                                if (p_apply_1_.isAlive() && p_apply_1_.ridingEntity == null && p_apply_1_.riddenByEntity == null) {
                                                                    return true;
                                                                }

                                                                return false;
                                                            }

                                                            @Override
                                                            public boolean apply(Entity p_apply_1_) {
                                                                return this.test(p_apply_1_);
                                                            }
                                                        };
    public static final Predicate<Entity> IS_INVENTORY = new Predicate<Entity>() {
                                                              public boolean test(Entity p_apply_1_) {
                                                                  // The type is checked before liveness, so a
                                                                  // non-Inventory entity fails at once, and an
                                                                  // Inventory entity must also be alive to pass.
                                                                  if (p_apply_1_ instanceof Inventory && p_apply_1_.isAlive()) {
                                                                      return true;
                                                                  }

                                                                  return false;
                                                              }

                                                              @Override
                                                              public boolean apply(Entity p_apply_1_) {
                                                                  return this.test(p_apply_1_);
                                                              }
                                                          };
    public static final Predicate<Entity> NOT_SPECTATING_PLAYER = new Predicate<Entity>() {
                                                                       public boolean test(Entity p_apply_1_) {
                                                                           // Only a player in spectator mode is rejected; every
                                                                           // other entity passes, including dead ones, since
                                                                           // liveness is not checked here.
                                                                           if (p_apply_1_ instanceof EntityPlayer && ((EntityPlayer) p_apply_1_).isSpectator()) {
                                                                               return false;
                                                                           }

                                                                           return true;
                                                                       }

                                                                       @Override
                                                                       public boolean apply(Entity p_apply_1_) {
                                                                           return this.test(p_apply_1_);
                                                                       }
                                                                   };

    /**
     * Selects living entities that could accept the armor stack given at construction; the stack
     * is kept for the predicate's lifetime.
     */
    public static class ArmorEquipPredicate implements Predicate<Entity> {
        private final ItemStack armor;

        public ArmorEquipPredicate(ItemStack stack) {
            this.armor = stack;
        }

        public boolean test(Entity p_apply_1_) {
            // Dead entities are rejected first, before any type check or cast.
            if (!p_apply_1_.isAlive()) {
                return false;
            } else if (!(p_apply_1_ instanceof EntityLivingBase)) {
                return false;
            } else {
                EntityLivingBase entitylivingbase = (EntityLivingBase) p_apply_1_;
                // A non-null result from canEquip for the stack's slot rejects the entity.
                // Otherwise a LivingEntity passes only if hasArmorSlot is true, an Animal always
                // passes, an EntityPlayer passes, and any other type fails. The LivingEntity test
                // comes first, so an object of both kinds is judged by hasArmorSlot alone.
                return entitylivingbase.canEquip(LivingEntity.getEquipmentSlot(this.armor)) != null ? false : (entitylivingbase instanceof LivingEntity ? ((LivingEntity) entitylivingbase).hasArmorSlot() : (entitylivingbase instanceof Animal ? true : entitylivingbase instanceof EntityPlayer));
            }
        }

        @Override
        public boolean apply(Entity p_apply_1_) {
            return this.test(p_apply_1_);
        }
    }
}
