/*
 * Wraps a SelectionListSlot that does the drawing, measuring and scrolling, and passes itself to
 * the slot when built. Render, scroll and refresh calls are forwarded to the slot. The overridable
 * hooks for item count, selection, item and background drawing and header height all default to an
 * empty list that draws nothing.
 */
package cytarel;

/**
 * A scrollable list
 */

public class ScrollableList {
    
    final SelectionListSlot slot;
    
    public ScrollableList(int width, int height, int top, int bottom, int slotHeight) {
        this.slot = new SelectionListSlot(this, width, height, top, bottom, slotHeight);
    }
    
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.slot.drawScreen(mouseX, mouseY, partialTicks);
    }
    
    public int getListWidth() {
        return this.slot.getListWidth();
    }
    
    public int getScrollbarPosition() {
        return this.slot.getScrollBarX();
    }
    
    public int getMaxScroll() {
        return this.slot.getMaxScroll();
    }
    
    /**
     * Subclasses override this hook; here it does nothing, so a plain list draws no items.
     */
    protected void renderItem(int index, int x, int y, int slotHeight, VertexEmitter emitter, int mouseX, int mouseY) {
    }
    
    /**
     * The public form fills in VertexEmitter.INSTANCE as the emitter before calling the protected
     * hook.
     */
    public void renderItem(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
        this.renderItem(index, x, y, slotHeight, VertexEmitter.INSTANCE, mouseX, mouseY);
    }
    
    public int getSize() {
        return 0;
    }
    
    public void selectItem(int index, boolean selected, int mouseX, int mouseY) {
    }
    
    public boolean isSelected(int index) {
        return false;
    }
    
    public void drawBackground() {
    }
    
    public int getHeaderHeight() {
        return 0;
    }

    /**
     * Rows times row height plus the header: 5 items of height 20 with a 10 header give 110; it is
     * 0 while getSize returns 0.
     */
    public int getContentHeight() {
        return this.getSize() * this.slot.slotHeight + this.getHeaderHeight();
    }
    
    /**
     * Half the slot's list width plus 124, so a width of 220 puts the bar at x 234.
     */
    public int getScrollBarX() {
        return this.slot.getListWidth() / 2 + 124;
    }
    
    public void refreshSlots() {
        this.slot.refreshSlots();
    }
    
    public void scrollBy(int dWheel) {
        this.slot.scrollBy(dWheel);
    }
    
    public int getScrollAmount() {
        return this.slot.getScrollAmount();
    }
    
    protected void renderList(int x, int y, int mouseX, int mouseY) {
    }
}
