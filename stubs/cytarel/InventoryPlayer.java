package cytarel;

/**
 * Stands in for the host game's player inventory: 36 slots, the first 9 the hotbar, and the
 * selected hotbar slot.
 */
public class InventoryPlayer {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    public void setInventorySlotContents(int slot, ItemStack stack) {
        mainInventory[slot] = stack;
    }

    public ItemStack getCurrentItem() {
        return mainInventory[currentItem];
    }
}
