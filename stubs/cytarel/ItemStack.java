package cytarel;

/**
 * Stands in for the host game's item stack: its item, how many, its damage (or metadata, for an
 * item that takes no damage) and tag; an enchanted stack's tag has "ench".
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
        this(item, stackSize, 0);
    }

    public ItemStack(Item item, int stackSize, int metadata) {
        this.item = item;
        this.stackSize = stackSize;
        this.itemDamage = metadata;
    }

    public ItemStack(Block block) {
        this(Item.getItemFromBlock(block));
    }

    public Item getItem() {
        return item;
    }

    public boolean isDamaged() {
        return itemDamage > 0;
    }

    public boolean isDamageable() {
        return item.getMaxDamage() > 0;
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public int getMetadata() {
        return itemDamage;
    }

    public boolean hasEffect() {
        return tagCompound != null && tagCompound.hasKey("ench");
    }
}
