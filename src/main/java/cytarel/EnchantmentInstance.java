/*
 * Pairs an enchantment with a level, using the enchantment's weight for weighted random selection.
 */
package cytarel;

public class EnchantmentInstance extends WeightedRandom.Item {
    public final Enchantment enchantment;
    public final int level;

    public EnchantmentInstance(Enchantment enchantmentObj, int enchLevel) {
        super(enchantmentObj.getWeight());
        this.enchantment = enchantmentObj;
        this.level = enchLevel;
    }
}
