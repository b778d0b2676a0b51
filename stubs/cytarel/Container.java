package cytarel;

/**
 * Stands in for the host game's container: what a screen shows, the owner's slots and the
 * player's inventory.
 */
public class Container {
    public final Object owner;
    public final InventoryPlayer playerInventory;

    public Container(Object owner, InventoryPlayer playerInventory) {
        this.owner = owner;
        this.playerInventory = playerInventory;
    }
}
