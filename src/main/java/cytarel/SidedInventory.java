package cytarel;

/**
 * Adds per-side rules: which slots each face reaches, and what may go in or out.
 */
public interface SidedInventory extends Inventory {
    /** Returns an array of the slots that can be accessed from the given side */
    int[] getSlotsForFace(EnumFacing side);
    
    /** Checks if the given stack can be inserted from the given side */
    boolean canInsertItem(int slot, ItemStack stack, EnumFacing side);
    
    /** Checks if the given stack can be extracted from the given side */
    boolean canExtractItem(int slot, ItemStack stack, EnumFacing side);
}
