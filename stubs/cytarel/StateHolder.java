package cytarel;

/**
 * Stands in for the host game's interaction object: something a player opens a screen on, with a
 * screen id, a name (custom or a translation key) and the container the screen shows. Its custom
 * name flag and its name have other names in the project's files (isActiveState, getKey).
 */
public interface StateHolder extends Nameable {
    Container createContainer(InventoryPlayer playerInventory, EntityPlayer playerIn);

    String getGuiId();

    default boolean isActiveState() {
        return hasCustomName();
    }

    default String getKey() {
        return getName();
    }
}
