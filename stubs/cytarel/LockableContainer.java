package cytarel;

/**
 * Stands in for the host game's lockable container: whether it is locked, and its lock code set
 * (readFromNbt) and read (getDefaultState).
 */
public interface LockableContainer extends StateHolder {
    boolean isLocked();

    void readFromNbt(NBTTagCompound code);

    NBTTagCompound getDefaultState();
}
