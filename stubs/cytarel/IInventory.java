package cytarel;

/**
 * Stands in for the host game's lockable inventory: its lock code (state), whether it is locked
 * (dirty), and the text shown for it (createHandler).
 */
public interface IInventory {
    NBTTagCompound getState();

    void setState(NBTTagCompound state);

    boolean isDirty();

    ChatComponent createHandler();
}
