/*
 * Names a lockable dropper inventory, preferring its custom name, and reports its GUI identifier.
 */
package cytarel;

public class DropperContainer extends TileEntityLockable {

	@Override
	public String getName() {
		return this.isCustomName() ? this.customName : "container.dropper";
	}

	@Override
	public String getGuiID() {
		return "minecraft:dropper";
	}

}
