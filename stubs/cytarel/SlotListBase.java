package cytarel;

/**
 * Stands in for the host game's scrolling list: rows slotHeight high between top and bottom,
 * 220 wide in the middle of the area from left, scrolled by the mouse wheel (half a row a notch)
 * or by its two buttons, kept within its content. A click on a row is elementClicked (a second on the same row within
 * 250 ms is a double click); the subclass draws the rows and says which is selected (outlined).
 */
public abstract class SlotListBase {
    protected final GameClient mc;
    protected int width;
    protected int height;
    protected int top;
    protected int bottom;
    protected int left;
    protected final int slotHeight;
    protected float amountScrolled;
    private int scrollUpButtonID;
    private int scrollDownButtonID;
    private int lastClickedSlot = -1;
    private long lastClicked;

    public SlotListBase(GameClient mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    /** Moves the list's area to start at left; the scroll bar stays where the width puts it. */
    public void setSlotXBoundsFromLeft(int left) {
        this.left = left;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY);

    protected abstract boolean isSelected(int slotIndex);

    protected abstract void drawBackground();

    protected abstract void drawSlot(int entryID, int x, int y, int slotHeight, int mouseX, int mouseY);

    protected int getContentHeight() {
        return getSize() * slotHeight;
    }

    protected int getScrollBarX() {
        return width / 2 + 124;
    }

    public int getListWidth() {
        return 220;
    }

    public int getMaxScroll() {
        return Math.max(0, getContentHeight() - (bottom - top - 4));
    }

    public int getScrollAmount() {
        return (int) amountScrolled;
    }

    public void scrollBy(int amount) {
        amountScrolled += amount;
        refreshSlots();
    }

    /** Keeps the scroll within the content. */
    public void refreshSlots() {
        amountScrolled = Math.max(0, Math.min(amountScrolled, getMaxScroll()));
    }

    public void registerScrollButtons(int scrollUpButtonID, int scrollDownButtonID) {
        this.scrollUpButtonID = scrollUpButtonID;
        this.scrollDownButtonID = scrollDownButtonID;
    }

    public void actionPerformed(Button2 button) {
        if (button.enabled && (button.id == scrollUpButtonID || button.id == scrollDownButtonID)) {
            scrollBy((button.id == scrollUpButtonID ? -2 : 2) * slotHeight / 3);
        }
    }

    /** The game's mouse input: a press on a row, and the wheel (away from you scrolls up). */
    public void handleMouseInput() {
        int left = this.left + width / 2 - getListWidth() / 2;
        if (mc.mouseDown && mc.mouseY >= top && mc.mouseY < bottom && mc.mouseX >= left && mc.mouseX < left + getListWidth()) {
            int slot = (mc.mouseY - top - 4 + (int) amountScrolled) / slotHeight;
            if (mc.mouseY - top - 4 + (int) amountScrolled >= 0 && slot < getSize()) {
                boolean doubleClick = slot == lastClickedSlot && System.currentTimeMillis() - lastClicked < 250;
                elementClicked(slot, doubleClick, mc.mouseX, mc.mouseY);
                lastClickedSlot = slot;
                lastClicked = System.currentTimeMillis();
            }
        }
        if (mc.mouseWheel != 0) {
            scrollBy(-Integer.signum(mc.mouseWheel) * slotHeight / 2);
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground();
        refreshSlots();
        int left = this.left + width / 2 - getListWidth() / 2;
        RenderUtils.drawRect(this.left, top, this.left + width, bottom, 0x80000000);
        for (int i = 0; i < getSize(); i++) {
            int y = top + 4 - (int) amountScrolled + i * slotHeight;
            // Draws only rows wholly inside the list, while the game's list also draws rows cut by
            // its top or bottom edge.
            if (y >= top && y + slotHeight <= bottom) {
                if (isSelected(i)) {
                    RenderUtils.drawRect(left, y - 2, left + getListWidth(), y + slotHeight - 2, 0xFF808080);
                    RenderUtils.drawRect(left + 1, y - 1, left + getListWidth() - 1, y + slotHeight - 3, 0xFF000000);
                }
                drawSlot(i, left + 2, y, slotHeight - 4, mouseX, mouseY);
            }
        }
        if (getMaxScroll() > 0) {
            // Only a lower bound of 32 here; the game also caps the bar at 8 less than the list's
            // height.
            int barHeight = Math.max(32, (bottom - top) * (bottom - top) / getContentHeight());
            int barTop = top + (int) amountScrolled * (bottom - top - barHeight) / getMaxScroll();
            RenderUtils.drawRect(getScrollBarX(), top, getScrollBarX() + 6, bottom, 0xFF000000);
            RenderUtils.drawRect(getScrollBarX(), barTop, getScrollBarX() + 6, barTop + barHeight, 0xFF808080);
        }
    }

    public void updateScreen() {
    }
}
