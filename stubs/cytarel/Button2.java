package cytarel;

/**
 * Stands in for the host game's button: its id, place, size and label; a click inside it while
 * it is enabled and shown is a press. It is drawn as a box whose shade is its state (getYImage: 0
 * disabled, 1 plain, 2 under the mouse) with its label in the middle.
 */
public class Button2 {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;

    public Button2(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.id = buttonId;
        this.xPosition = x;
        this.yPosition = y;
        this.width = widthIn;
        this.height = heightIn;
        this.displayString = buttonText;
    }

    public boolean mousePressed(GameClient mc, int mouseX, int mouseY) {
        return enabled && visible && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public int getYImage(boolean mouseOver) {
        return !enabled ? 0 : mouseOver ? 2 : 1;
    }

    public void renderButton(GameClient mc, int mouseX, int mouseY) {
        drawButton(mc, mouseX, mouseY);
    }

    public void drawButton(GameClient mc, int mouseX, int mouseY) {
        if (visible) {
            boolean over = mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
            int state = getYImage(over);
            RenderUtils.drawRect(xPosition, yPosition, xPosition + width, yPosition + height, 0xFF000000);
            RenderUtils.drawRect(xPosition + 1, yPosition + 1, xPosition + width - 1, yPosition + height - 1, state == 0 ? 0xFF303030 : state == 2 ? 0xFF7080B0 : 0xFF606060);
            mc.fontRenderer.drawString(displayString, xPosition + (width - mc.fontRenderer.getStringWidth(displayString)) / 2, yPosition + (height - mc.fontRenderer.FONT_HEIGHT) / 2, state == 0 ? 0xA0A0A0 : state == 2 ? 0xFFFFA0 : 0xE0E0E0, true);
        }
    }
}
