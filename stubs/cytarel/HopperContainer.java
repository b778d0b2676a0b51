package cytarel;

/**
 * Stands in for the host game's hopper container: a row of the hopper's slots at y 20 from x 44,
 * then the player's inventory from y 51.
 */
public class HopperContainer extends Container {
    public HopperContainer(InventoryPlayer playerInventory, Inventory hopperInventory, String type) {
        super(51);
        for (int i = 0; i < hopperInventory.getSize(); i++) {
            slots.add(i, new int[] {44 + i * 18, 20});
        }
    }
}
