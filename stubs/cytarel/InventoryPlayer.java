package cytarel;

/**
 * Stands in for the host game's player inventory: 36 slots, the first 9 the hotbar, and the
 * selected hotbar slot.
 */
public class InventoryPlayer {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    public ItemStack getStackInSlot(int slot) {
        return mainInventory[slot];
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        mainInventory[slot] = stack;
    }

    public ItemStack getCurrentItem() {
        return mainInventory[currentItem];
    }

    /** Onto a stack of the same item, else into the first empty slot; false when full. */
    public boolean addItemStackToInventory(ItemStack stack) {
        for (ItemStack slot : mainInventory) {
            // Whole stacks only, up to 64; the host game splits them by the item's own limit.
            if (slot != null && slot.getItem() == stack.getItem() && slot.stackSize + stack.stackSize <= 64) {
                slot.stackSize += stack.stackSize;
                return true;
            }
        }
        for (int i = 0; i < mainInventory.length; i++) {
            if (mainInventory[i] == null) {
                mainInventory[i] = stack;
                return true;
            }
        }
        return false;
    }

    public ChatComponent getDisplayName() {
        return new TextComponent(I18n.format("container.inventory"));
    }
}
