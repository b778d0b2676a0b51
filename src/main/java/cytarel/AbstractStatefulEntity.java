/*
 * Keeps one NBT compound as the tile entity's state, replaces it with the compound read from saved
 * data, and writes it back after the superclass data when it is present.
 */
package cytarel;

public abstract class AbstractStatefulEntity extends TileEntity implements StateHolder, IInventory {

    private NBTTagCompound state = NBTTagCompound.DEFAULT;

    @Override
    public void readFromNbt(DataTag compound) {
        super.readFromNbt(compound);
        state = NBTTagCompound.fromTag(compound);
    }

    @Override
    public void writeToNbt(DataTag compound) {
        super.writeToNbt(compound);
        // setState accepts null, so the write is skipped rather than calling on a missing state.
        if (state != null) {
            state.writeTo(compound);
        }
    }

    @Override
    public boolean isDirty() {
        // A null state counts as clean; only an existing, uninitialized state marks the entity
        // dirty.
        if (state != null && !state.isInitialized()) return true;
		return false;
    }

    @Override
    public NBTTagCompound getState() {
        return state;
    }

    @Override
    public void setState(NBTTagCompound state) {
        this.state = state;
    }

    @Override
	public ChatComponent createHandler() {
		// In the active state the key is shown as literal text; otherwise it is used as a
		// translation key.
		return isActiveState() ? 
			new TextComponent(getKey()) : 
			new ChatComponentTranslation(getKey());
	}

}
