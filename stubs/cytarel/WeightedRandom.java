package cytarel;

import java.util.List;
import java.util.Random;

/**
 * Stands in for the host game's weighted draw: an item is drawn with a chance in proportion to
 * its weight.
 */
public class WeightedRandom {
    public static <T extends Item> T getRandomItem(Random random, List<T> items) {
        int total = 0;
        for (T item : items) {
            total += item.itemWeight;
        }
        int roll = random.nextInt(total);
        for (T item : items) {
            roll -= item.itemWeight;
            if (roll < 0) {
                return item;
            }
        }
        throw new IllegalArgumentException("No items");
    }

    /** One weighted entry. */
    public static class Item {
        public final int itemWeight;

        public Item(int itemWeight) {
            this.itemWeight = itemWeight;
        }
    }
}
