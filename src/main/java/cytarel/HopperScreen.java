/*
 * Draws the hopper's container screen: its background texture centred in the window, then the
 * hopper and player inventory names as dark grey labels.
 */
package cytarel;

public class HopperScreen extends ContainerScreen {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/hopper.png");

    private InventoryPlayer playerInventory;
    private Inventory hopperInventory;

    public HopperScreen(InventoryPlayer playerInv, Inventory hopperInv) {
        super(new HopperContainer(playerInv, hopperInv, Registries.getMenus().HOPPER));
        this.playerInventory = playerInv;
        this.hopperInventory = hopperInv;
        this.passEvents      = false;

        // The height decides both the vertical centring and where the player inventory label sits.
        this.imageHeight = 133;
    }

    @Override
    protected void drawForeground(int mouseX, int mouseY) {
        this.fontRenderer.drawText(this.hopperInventory.getDisplayName().getUnformattedText(), 8, 6, 0x404040);
        // With a height of 133 the label's y is 133 - 96 + 2 = 39.
        this.fontRenderer.drawText(this.playerInventory.getDisplayName().getUnformattedText(),
                8, (this.imageHeight - 96) + 2, 0x404040);
    }

	@Override
	protected void drawBackground(float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so the texture draws in its own colours.
		GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
		this.mc.getTextureManager().bindTexture(TEXTURE);
		
		// Centres the image, e.g. a width of 320 and an image width of 176 give left = 72.
		int left = (this.width  - this.imageWidth)  / 2;
        int top  = (this.height - this.imageHeight) / 2;
		
        this.drawTexturedModalRect(left, top, 0, 0, this.imageWidth, this.imageHeight);
	}
}
