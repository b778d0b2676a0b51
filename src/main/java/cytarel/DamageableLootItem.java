/*
 * Weighted loot entry that returns a copy of a fixed stack, optionally damaged up to a fraction of
 * its maximum durability and optionally enchanted at level 30.
 */
package cytarel;

import java.util.Random;

public class DamageableLootItem extends LootTable.WeightedLoot {
  private final ItemStack returnStack;
  private float maxDamage;
  private boolean enchantable;

  public DamageableLootItem(ItemStack stack, int weight) {
    super(weight);
    returnStack = stack;
  }

  public ItemStack generateLoot(Random random) {
    ItemStack i = returnStack.copy();

    if (maxDamage > 0) {
      int m = (int) (maxDamage * returnStack.getMaxDamage());
      // Nested nextInt skews toward higher damage; with fraction 0.5 and max durability 100, m is
      // 50 and damage falls between 1 and 50.
      int newDamage = m - random.nextInt(random.nextInt(m) + 1);

      if (newDamage > m)
        newDamage = m;
      if (newDamage < 1)
        newDamage = 1;

      i.setItemDamage(newDamage);
    }

    if (enchantable)
      EnchantmentHelper.enchantItem(random, i, 30);

    return i;
  }

  /**
   * Fraction of max durability, such as 0.5; zero leaves copies undamaged.
   */
  public DamageableLootItem setMaxDamagePercent(float percent) {
    maxDamage = percent;
    return this;
  }

  public DamageableLootItem withEnchantments() {
    enchantable = true;
    return this;
  }
}
