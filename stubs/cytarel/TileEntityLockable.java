package cytarel;

/**
 * Stands in for the host game's named, lockable container tile entity, on the project's
 * AbstractStatefulEntity: a custom name (customName; none when null or empty) that is saved as
 * "CustomName", the screen id (getGuiID), and the container its screen shows.
 */
public abstract class TileEntityLockable extends AbstractStatefulEntity {
    protected String customName;

    public boolean isCustomName() {
        return customName != null && !customName.isEmpty();
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public boolean hasCustomName() {
        return isCustomName();
    }

    public abstract String getGuiID();

    public String getGuiId() {
        return getGuiID();
    }

    public ChatComponent getDisplayName() {
        return createHandler();
    }

    /** The panel of a container of up to three rows, with the player's slots under it. */
    public Container createContainer(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new Container(84);
    }

    @Override
    public void writeToNbt(DataTag compound) {
        super.writeToNbt(compound);
        if (isCustomName()) {
            compound.setString("CustomName", customName);
        }
    }

    @Override
    public void readFromNbt(DataTag compound) {
        super.readFromNbt(compound);
        customName = compound.hasKey("CustomName", 8) ? compound.getString("CustomName") : null;
    }
}
