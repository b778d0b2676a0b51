package cytarel;

/**
 * Stands in for the host game's lock code of a container: a key, kept in the container's tag
 * under "Lock". The empty code (DEFAULT, also named DEFAULT_STATE) locks nothing; isInitialized
 * says a code is that empty one.
 */
public class NBTTagCompound {
    public static final NBTTagCompound DEFAULT = new NBTTagCompound("");
    public static final NBTTagCompound DEFAULT_STATE = DEFAULT;
    private final String lock;

    public NBTTagCompound(String lock) {
        this.lock = lock;
    }

    public boolean isInitialized() {
        return lock.isEmpty();
    }

    public void writeTo(DataTag tag) {
        tag.setString("Lock", lock);
    }

    public static NBTTagCompound fromTag(DataTag tag) {
        return tag.hasKey("Lock", 8) ? new NBTTagCompound(tag.getString("Lock")) : DEFAULT;
    }
}
