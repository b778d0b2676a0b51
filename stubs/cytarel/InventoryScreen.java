package cytarel;

/**
 * Stands in for the host game's inventory screen (the inventory key, E): the player's inventory
 * panel, and beside it the effects on the player (PotionEffectScreen).
 */
public class InventoryScreen extends PotionEffectScreen {
    public InventoryScreen() {
        super(new Container(84));
    }

    @Override
    protected void drawBackground(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.color(1, 1, 1, 1);
        mc.getTextureManager().bindTexture(inventoryBackground);
        // No player figure is drawn, unlike the host game's screen.
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, imageWidth, imageHeight);
    }
}
