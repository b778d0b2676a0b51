/*
 * Contract for one menu item: click handling, label, drawing and visibility.
 */
package cytarel;

public interface MenuEntry {
  void onClick(ClickEvent menu);
  ChatComponent getLabel();
  void render(float partialTicks, int alpha);
  boolean isVisible();
}
