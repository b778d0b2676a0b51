package cytarel;

/**
 * Stands in for the host game's item stack: its item, damage and tag.
 */
public class ItemStack {
    private final Item item;
    public int itemDamage;
    public DataTag tagCompound;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean isDamaged() {
        return itemDamage > 0;
    }
}
