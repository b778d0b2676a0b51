package cytarel;

/**
 * Stands in for the host game's item stack: its item, how many, its damage and tag.
 */
public class ItemStack {
    private final Item item;
    public int stackSize;
    public int itemDamage;
    public DataTag tagCompound;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int stackSize, int damage) {
        this.item = item;
        this.stackSize = stackSize;
        this.itemDamage = damage;
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public Item getItem() {
        return item;
    }

    public boolean isDamaged() {
        return itemDamage > 0;
    }
}
