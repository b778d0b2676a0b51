package cytarel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stands in for the host game's chest loot: entries drawn by weight, each giving its stack.
 */
public class LootTable {
    public static List<ItemStack> generateChestContents(Random random, List<? extends WeightedLoot> entries, int count) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            stacks.add(WeightedRandom.getRandomItem(random, entries).generateLoot(random));
        }
        return stacks;
    }

    /** One loot entry and its weight. */
    public abstract static class WeightedLoot extends WeightedRandom.Item {
        protected WeightedLoot(int weight) {
            super(weight);
        }

        public abstract ItemStack generateLoot(Random random);
    }
}
