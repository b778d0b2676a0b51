/*
 * Inventory with a GUI id and a map of integer properties that are stored by id, read back as 0
 * when unset, and counted by distinct ids. It is never locked, ignores NBT on read and cannot
 * create a container.
 */
package cytarel;

import com.google.common.collect.Maps;

import java.util.Map;

public class ContainerTileEntity extends BasicInventory implements LockableContainer {
	private String guiId;
	private Map<Integer, Integer> slotData = Maps.newHashMap();

	public ContainerTileEntity(String id, ChatComponent title, int slotCount) {
		super(title, slotCount);
		this.guiId = id;
	}

	@Override
	public int getProperty(int id) {
		// An id that was never set reads as 0, so getProperty(5) before any setProperty(5, ...)
		// returns 0.
		return this.slotData.containsKey(Integer.valueOf(id)) ? this.slotData.get(Integer.valueOf(id)).intValue() : 0;
	}

	@Override
	public void setProperty(int id, int value) {
		// Setting an id again replaces its value without changing the count.
		this.slotData.put(id, value);
	}

	@Override
	public int getPropertyCount() {
		// Only ids that have been set count, so setting ids 0 and 3 gives 2, not 4.
		return this.slotData.size();
	}

	@Override
	public boolean isLocked() {
		return false;
	}

	@Override
	public void readFromNbt(NBTTagCompound code) {
	}

	@Override
	public NBTTagCompound getDefaultState() {
		return NBTTagCompound.DEFAULT_STATE;
	}

	@Override
	public String getGuiId() {
		return this.guiId;
	}

	@Override
	public Container createContainer(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		throw new UnsupportedOperationException();
	}
}
