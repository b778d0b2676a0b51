package cytarel;

/**
 * Stands in for the host game's container screen: a panel of imageWidth by imageHeight in the
 * middle of the screen (registerModules places it), drawn by the subclass over the darkened game,
 * then the slot under the mouse lit and the subclass's labels, at the panel's top left.
 */
public abstract class ContainerScreen extends Screen {
    protected static final ResourceLocation inventoryBackground = new ResourceLocation("textures/gui/container/inventory.png");
    public final Container inventorySlots;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int guiLeft;
    protected int guiTop;
    protected boolean passEvents = true;

    public ContainerScreen(Container container) {
        this.inventorySlots = container;
    }

    @Override
    public void initGui() {
        registerModules();
    }

    public void registerModules() {
        guiLeft = (width - imageWidth) / 2;
        guiTop = (height - imageHeight) / 2;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawBackground(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        GlStateManager.pushMatrix();
        GlStateManager.translate(guiLeft, guiTop, 0);
        for (int[] slot : inventorySlots.slots) {
            if (mouseX - guiLeft >= slot[0] - 1 && mouseX - guiLeft < slot[0] + 17 && mouseY - guiTop >= slot[1] - 1 && mouseY - guiTop < slot[1] + 17) {
                RenderUtils.drawRect(slot[0], slot[1], slot[0] + 16, slot[1] + 16, 0x80FFFFFF);
            }
        }
        drawForeground(mouseX, mouseY);
        GlStateManager.popMatrix();
    }

    protected void drawForeground(int mouseX, int mouseY) {
    }

    protected abstract void drawBackground(float partialTicks, int mouseX, int mouseY);
}
