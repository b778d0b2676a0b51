package cytarel;

/**
 * Stands in for the host game's item stack: an item, how many, its damage and tag.
 */
public class ItemStack {
    private final Item item;
    public int stackSize;
    public int itemDamage;
    public DataTag tagCompound;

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

    public boolean isDamaged() {
        return itemDamage > 0;
    }
}
