package cytarel;

/**
 * Adapter that stores no entries; size, clicks, selection, drawing and layout are all answered by
 * the wrapped list, so changes belong there.
 */
public class SelectionListSlot extends SlotListBase
{
    /** A reference to the GuiList we've attached to. */
    private final ScrollableList selectionList;

    public SelectionListSlot(ScrollableList selectionListIn, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn)
    {
        // Always uses the shared game client instance.
        super(GameClient.getInstance(), widthIn, heightIn, topIn, bottomIn, slotHeightIn);
        this.selectionList = selectionListIn;
    }

    @Override
    protected int getSize()
    {
        return selectionList.getSize();
    }

    /**
     * The element in the slot that was clicked, boolean for whether it was double clicked or not
     */
    @Override
    protected void elementClicked(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY)
    {
        selectionList.selectItem(slotIndex, isDoubleClick,mouseX,mouseY);
    }

    /**
     * Returns true if the element passed in is currently selected
     */
    @Override
    protected boolean isSelected(int slotIndex)
    {
        return selectionList.isSelected(slotIndex);
    }

    @Override
    protected void drawBackground()
    {
        selectionList.drawBackground();
    }

    @Override
    protected void drawSlot(int entryID, int x, int y, int slotHeight, int mouseXIn, int mouseYIn)
    {
        // Positional arguments are passed through unchanged and in the same order.
        selectionList.renderItem(entryID, x, y, slotHeight, mouseXIn, mouseYIn);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getTop() {
        return this.top;
    }

    public int getBottom() {
        return this.bottom;
    }

    /**
     * Content height and scroll bar position come from the wrapped list, so scrolling follows its
     * layout.
     */
    @Override
    protected int getContentHeight() {
        return this.selectionList.getContentHeight();
    }

    @Override
    protected int getScrollBarX() {
        return this.selectionList.getScrollBarX();
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

}
