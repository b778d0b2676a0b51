/*
 * Holds a fixed GUI id and display name for a container screen, gives the name as unformatted
 * text, and always reports it as custom; it cannot build a container.
 */
package cytarel;

public class ContainerGuiProvider implements StateHolder {
	private String guiId;
	private ChatComponent displayName;

	public ContainerGuiProvider(String guiIdIn, ChatComponent displayNameIn) {
		this.guiId = guiIdIn;
		this.displayName = displayNameIn;
	}

	@Override
	public Container createContainer(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		// Always throws, so callers must get their container from elsewhere.
		throw new UnsupportedOperationException();
	}

	@Override
	public String getName() {
		return this.displayName.getUnformattedText();
	}

	/**
	 * Returns true if this thing is named
	 */
	@Override
	public boolean hasCustomName() {
		return true;
	}

	@Override
	public String getGuiId() {
		return this.guiId;
	}

	@Override
	public ChatComponent getDisplayName() {
		return this.displayName;
	}
}
