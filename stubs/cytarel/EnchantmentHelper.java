package cytarel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stands in for the host game's enchantment helper: the enchantment levels on stacks (kept in
 * the stack's tag "ench", by id), the damage armour's enchantments take off a hit, the damage a
 * weapon adds, what it does after a hit, and enchanting a stack at random for an enchantability.
 */
public class EnchantmentHelper {
    public static int getEnchantmentLevel(int id, ItemStack stack) {
        return stack == null || !stack.hasTag() ? 0 : stack.getTag().getCompoundTag("ench").getInteger(String.valueOf(id));
    }

    public static int getMaxEnchantmentLevel(int id, ItemStack[] stacks) {
        int level = 0;
        for (ItemStack stack : stacks) {
            level = Math.max(level, getEnchantmentLevel(id, stack));
        }
        return level;
    }

    /** The points (out of 25) the stacks' enchantments take off a hit of that source. */
    public static int getEnchantmentModifierDamage(ItemStack[] stacks, DamageSource source) {
        int points = 0;
        for (ItemStack stack : stacks) {
            for (Enchantment enchantment : Enchantment.enchantmentsList) {
                int level = enchantment == null ? 0 : getEnchantmentLevel(enchantment.effectId, stack);
                if (level > 0) {
                    points += enchantment.calcModifierDamage(level, source);
                }
            }
        }
        return points;
    }

    public static float getDamageBonus(ItemStack stack, CreatureType creatureType) {
        float bonus = 0;
        for (Enchantment enchantment : Enchantment.enchantmentsList) {
            int level = enchantment == null ? 0 : getEnchantmentLevel(enchantment.effectId, stack);
            if (level > 0) {
                bonus += enchantment.getDamageBonus(level, creatureType);
            }
        }
        return bonus;
    }

    public static void applyPostAttack(EntityLivingBase user, Entity target, ItemStack stack) {
        for (Enchantment enchantment : Enchantment.enchantmentsList) {
            int level = enchantment == null ? 0 : getEnchantmentLevel(enchantment.effectId, stack);
            if (level > 0) {
                enchantment.doPostAttack(user, target, level);
            }
        }
    }

    /**
     * Enchants the stack for that enchantability: an enchantment and level whose range holds it,
     * drawn by weight, then maybe more (each less likely) that go with those already chosen.
     */
    public static ItemStack enchantItem(Random random, ItemStack stack, int enchantability) {
        List<EnchantmentInstance> choices = new ArrayList<>();
        for (Enchantment enchantment : Enchantment.enchantmentsList) {
            for (int level = enchantment == null ? 0 : enchantment.getMaxLevel(); level > 0; level--) {
                if (enchantment.canApply(stack) && enchantability >= enchantment.getMinEnchantability(level) && enchantability <= enchantment.getMaxEnchantability(level)) {
                    choices.add(new EnchantmentInstance(enchantment, level));
                    break;
                }
            }
        }
        for (int odds = enchantability; !choices.isEmpty(); odds /= 2) {
            EnchantmentInstance chosen = WeightedRandom.getRandomItem(random, choices);
            addEnchantment(stack, chosen.enchantment, chosen.level);
            choices.removeIf(other -> !chosen.enchantment.canApplyTogether(other.enchantment));
            if (random.nextInt(50) > odds) {
                break;
            }
        }
        return stack;
    }

    public static void addEnchantment(ItemStack stack, Enchantment enchantment, int level) {
        if (!stack.hasTag()) {
            stack.setTag(new DataTag());
        }
        DataTag enchantments = stack.getTag().getCompoundTag("ench");
        enchantments.setInteger(String.valueOf(enchantment.effectId), level);
        stack.getTag().setTag("ench", enchantments);
    }
}
