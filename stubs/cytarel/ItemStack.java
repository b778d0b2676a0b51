package cytarel;

/**
 * Stands in for the host game's item stack: an item and how many.
 */
public class ItemStack {
    private final Item item;
    public int stackSize;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int stackSize) {
        this.item = item;
        this.stackSize = stackSize;
    }

    public Item getItem() {
        return item;
    }
}
