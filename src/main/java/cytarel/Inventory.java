package cytarel;

/**
 * Numbered item slots plus integer properties addressed by id. Empty slots hold null.
 * Implementations may treat index and count loosely: the single-slot one ignores the index and
 * returns the whole stack whatever count is asked.
 */
public interface Inventory extends Nameable {
    /** Returns the number of slots in the inventory */
    int getSize();
    
    /** Returns the stack in the given slot */
    ItemStack getStack(int index);
    
    /** Takes items from the given slot */
    ItemStack removeStack(int index, int count);
    
    /** Removes a stack from the given slot and sets the slot's contents to null */
    ItemStack removeStackNoUpdate(int index);
    
    /** Sets the given stack in the given slot */
    void setStack(int index, ItemStack stack);
    
    /** Returns the maximum stack size for a slot in this inventory */
    int getMaxStackSize();
    
    /** Called when the inventory changes */
    void markDirty();
    
    /** Checks if the given player can use the inventory */
    boolean canPlayerUse(EntityPlayer player);
    
    /** Called when a player opens the inventory */
    void onOpen(EntityPlayer player);
    
    /** Called when a player closes the inventory */
    void onClose(EntityPlayer player);
    
    /** Checks if the given stack can be placed in the given slot */
    boolean isValidForSlot(int slot, ItemStack stack);
    
    /** Gets a property value from the inventory */
    int getProperty(int id);
    
    /** Sets a property value in the inventory */
    void setProperty(int id, int value);
    
    /** Gets the number of properties this inventory has */
    int getPropertyCount();
    
    /** Clears all slots in the inventory */
    void clear();
}
