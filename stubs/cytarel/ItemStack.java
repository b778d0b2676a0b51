package cytarel;

/**
 * Stands in for the host game's item stack: an item, how many, its damage (uses spent) and its
 * compound tag.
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

    public ItemStack(Item item, int stackSize, int damage) {
        this.item = item;
        this.stackSize = stackSize;
        this.itemDamage = damage;
    }

    public Item getItem() {
        return item;
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public void setItemDamage(int damage) {
        itemDamage = damage;
    }

    public boolean isDamaged() {
        return itemDamage > 0;
    }

    public int getMaxDamage() {
        return item.getMaxDamage();
    }

    /** Spends uses; a stack used past its last loses one item. A player in creative spends none. */
    public void damageItem(int amount, EntityLivingBase entity) {
        if (getMaxDamage() <= 0 || entity instanceof EntityPlayer && ((EntityPlayer) entity).capabilities.creativeMode) {
            return;
        }
        itemDamage += amount;
        if (itemDamage > getMaxDamage()) {
            stackSize--;
            itemDamage = 0;
        }
    }

    public boolean hasTag() {
        return tagCompound != null;
    }

    public DataTag getTag() {
        return tagCompound;
    }

    public void setTag(DataTag tag) {
        this.tagCompound = tag;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        copy.tagCompound = tagCompound == null ? null : tagCompound.copy();
        return copy;
    }
}
