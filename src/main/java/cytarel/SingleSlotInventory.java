/*
 * Holds a single item stack and ignores every slot index passed in, so any index reads, writes or
 * removes the same cell. Removal hands back the whole stack and empties the cell. Change notices,
 * open and close events and properties do nothing, and every player and stack is accepted.
 */
package cytarel;

public class SingleSlotInventory implements Inventory {
    /**
     * One-element array; each accessor uses index 0 only.
     */
    private ItemStack[] slots;
    
    public SingleSlotInventory() {
        this.slots = new ItemStack[1];
    }
    
    @Override
    public int getSize() {
        return 1;
    }
    
    @Override
    public ItemStack getStack(int index) {
        return slots[0];
    }
    
    @Override
    public String getName() {
        return "Result";
    }
    
    @Override
    public boolean hasCustomName() {
        return false;
    }
    
    @Override
    public ChatComponent getDisplayName() {
        // hasCustomName is false, so this always builds a translation component from "Result".
        return hasCustomName() ? new TextComponent(getName()) : new ChatComponentTranslation(getName());
    }
    
    /** The whole stack is taken, whatever the count */
    @Override
    public ItemStack removeStack(int index, int count) {
        // Example: a stored stack of 10 with count 3 returns all 10 and leaves the cell null; an
        // empty cell returns null.
        if (slots[0] != null) {
            ItemStack itemstack = slots[0];
            slots[0] = null;
            return itemstack;
        }
        return null;
    }
    
    @Override
    public ItemStack removeStackNoUpdate(int index) {
        if (slots[0] != null) {
            ItemStack itemstack = slots[0];
            slots[0] = null;
            return itemstack;
        }
        return null;
    }
    
    @Override
    public void setStack(int index, ItemStack stack) {
        slots[0] = stack;
    }
    
    @Override
    public int getMaxStackSize() {
        // Reported to callers only; setStack does not enforce it.
        return 64;
    }
    
    @Override
    public void markDirty() {
    }
    
    @Override
    public boolean canPlayerUse(EntityPlayer player) {
        return true;
    }
    
    @Override
    public void onOpen(EntityPlayer player) {
    }
    
    @Override
    public void onClose(EntityPlayer player) {
    }
    
    @Override
    public boolean isValidForSlot(int index, ItemStack stack) {
        return true;
    }
    
    @Override
    public int getProperty(int id) {
        return 0;
    }
    
    @Override
    public void setProperty(int id, int value) {
    }
    
    @Override
    public int getPropertyCount() {
        return 0;
    }
    
    @Override
    public void clear() {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = null;
        }
    }
}
