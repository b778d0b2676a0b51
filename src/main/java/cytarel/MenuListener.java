/*
 * Callback contract for reacting to a click event on a menu.
 */
package cytarel;

public interface MenuListener {
    void onClick(ClickEvent menu);
}
