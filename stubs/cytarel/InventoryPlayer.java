package cytarel;

/**
 * Stands in for the host game's player inventory: the selected hotbar slot.
 */
public class InventoryPlayer {
    public int currentItem;

    public ChatComponent getDisplayName() {
        return new TextComponent(I18n.format("container.inventory"));
    }
}
