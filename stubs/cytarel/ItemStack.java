/*
 * Count, damage and tag are public fields that callers change directly.
 */
package cytarel;

/**
 * Stands in for the host game's item stack: an item, how many, its damage (uses spent, or the
 * subtype) and its compound tag (an enchanted stack's has "ench"); written to NBT as id, Count,
 * Damage and tag.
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

    public ItemStack(Block block) {
        this(Item.getItemFromBlock(block));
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

    public boolean isDamageable() {
        return item.getMaxDamage() > 0;
    }

    public int getMetadata() {
        return itemDamage;
    }

    /**
     * Only an ench key counts here, unlike the game, which asks the item, so items that give their
     * own glint show none.
     */
    public boolean hasEffect() {
        return tagCompound != null && tagCompound.hasKey("ench");
    }

    public int getMaxDamage() {
        return item.getMaxDamage();
    }

    /** Spends uses; a stack used past its last loses one item. A player in creative spends none. */
    public void damageItem(int amount, EntityLivingBase entity) {
        // Unlike the game, Unbreaking is not rolled, so every call spends the full amount.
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

    public String getUnlocalizedName() {
        return item.getUnlocalizedName(this);
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        copy.tagCompound = tagCompound == null ? null : tagCompound.copy();
        return copy;
    }

    public DataTag writeToNBT(DataTag nbt) {
        nbt.setShort("id", (short) Item.getIdFromItem(item));
        nbt.setByte("Count", (byte) stackSize);
        nbt.setShort("Damage", (short) itemDamage);
        if (tagCompound != null) {
            nbt.setTag("tag", tagCompound);
        }
        return nbt;
    }

    public static ItemStack loadFromNBT(DataTag nbt) {
        ItemStack stack = new ItemStack(Item.getItemById(nbt.getShort("id")), nbt.getByte("Count"), nbt.getShort("Damage"));
        stack.tagCompound = nbt.hasKey("tag") ? nbt.getCompoundTag("tag") : null;
        return stack;
    }

    @Override
    public String toString() {
        return stackSize + "x" + getUnlocalizedName() + "@" + itemDamage;
    }
}
