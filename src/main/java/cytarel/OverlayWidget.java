/*
 * Wraps the SelectionListSlot that the ScrollableList parent creates and forwards drawing,
 * per-tick updates, scrolling, size queries and horizontal placement to it. The item-level hooks
 * here, covering selection, clicks, per-item and selected-row drawing and mouse handling, have
 * empty bodies or return zero or false. What appears on screen therefore comes from the slot's own
 * behaviour.
 */
package cytarel;

public class OverlayWidget extends ScrollableList {
  private final SelectionListSlot delegate;

  public OverlayWidget(
      final int leftPos,
      final int y,
      final int width,
      final int height,
      final int slotWidth) {
    super(leftPos, y, width, height, slotWidth);
    // The list's SelectionListSlot receives this before the field is assigned, so any callback into
    // this widget from inside that constructor sees delegate as null.
    this.delegate = this.slot;
  }

  public void render(final int mouseX, final int mouseY, final float partialTicks) {
    this.delegate.drawScreen(mouseX, mouseY, partialTicks);
  }

  public int getWidth() {
    return this.delegate.getWidth();
  }

  public int getScrollBarX() {
    // Takes half the slot width and adds 124, so a 400-wide slot puts the bar at x 324.
    return this.delegate.getWidth() / 2 + 124;
  }

  public int getHeight() {
    return this.delegate.getHeight();
  }

  protected void renderItem(
      final int index,
      final int top,
      final int mouseX,
      final int mouseY,
      final VertexEmitter vertexEmitter,
      final int xBase,
      final int yBase) {
  }

  public void renderItem(
      final int index, final int top, final int mouseX, final int mouseY, final int xBase,
      final int yBase) {
    // Callers without an emitter get VertexEmitter.INSTANCE.
    this.renderItem(index, top, mouseX, mouseY, VertexEmitter.INSTANCE, xBase, yBase);
  }

  /**
   * Reports zero entries whatever the slot holds, and getRowCount does the same.
   */
  public int getSize() {
    return 0;
  }

  public void selectItem(
      final int index,
      final boolean doubleClick,
      final int mouseX,
      final int mouseY) {
  }

  public boolean isSelected(final int index) {
    return false;
  }

  public void reset() {
  }

  public int getRowCount() {
    return 0;
  }

  /**
   * The vertical position is read from the slot's top edge rather than from the y passed to the
   * constructor.
   */
  public int getY() {
    return this.delegate.getTop();
  }

  public void update() {
    this.delegate.updateScreen();
  }

  public void handleMouse(
      final int xBase,
      final int yBase,
      final int mouseX,
      final float delta,
      final int count) {
  }

  public void scroll(final int scroll) {
    this.delegate.scrollBy(scroll);
  }

  public int getScrollAmount() {
    return this.delegate.getScrollAmount();
  }

  protected void renderList(
      final int yBase,
      final int xBase,
      final int mouseX,
      final int mouseY) {
  }

  public void itemClicked(
      final int index,
      final int button,
      final int mouseX,
      final int mouseY,
      final int yBase) {
  }

  public void renderSelected(
      final int xBase,
      final int itemHeight,
      final int insideHeight,
      final VertexEmitter buffer) {
  }

  /**
   * Moves only the slot, passing it the new left edge to set its x bounds from.
   */
  public void setLeftPos(final int leftPos) {
    this.delegate.setSlotXBoundsFromLeft(leftPos);
  }
}
