package cytarel;

/**
 * Stands in for the host game's chest screen: the chest's rows of nine slots over the player's
 * inventory on a plain panel, with the chest's title and the player's inventory's name.
 */
public class ChestScreen extends ContainerScreen {
    /** The chest's inventory. */
    public final Inventory container;
    private final InventoryPlayer playerInventory;

    public ChestScreen(InventoryPlayer playerInventory, Inventory chest) {
        super(new Container(chest.getSize() / 9 * 18 + 31));
        this.container = chest;
        this.playerInventory = playerInventory;
        for (int i = 0; i < chest.getSize(); i++) {
            inventorySlots.slots.add(i, new int[] {8 + i % 9 * 18, 18 + i / 9 * 18});
        }
        this.imageHeight = 114 + chest.getSize() / 9 * 18;
    }

    @Override
    protected void drawForeground(int mouseX, int mouseY) {
        fontRenderer.drawText(container.getDisplayName().getUnformattedText(), 8, 6, 0x404040);
        fontRenderer.drawText(playerInventory.getDisplayName().getUnformattedText(), 8, imageHeight - 94, 0x404040);
    }

    @Override
    protected void drawBackground(float partialTicks, int mouseX, int mouseY) {
        RenderUtils.drawRect(guiLeft, guiTop, guiLeft + imageWidth, guiTop + imageHeight, 0xFFC6C6C6);
        for (int[] slot : inventorySlots.slots) {
            RenderUtils.drawRect(guiLeft + slot[0], guiTop + slot[1], guiLeft + slot[0] + 16, guiTop + slot[1] + 16, 0xFF8B8B8B);
        }
    }
}
