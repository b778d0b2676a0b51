/*
 * Supplies a menu's entries and the prompt text displayed with them.
 */
package cytarel;

import java.util.List;

public interface MenuProvider {
    List<MenuEntry> getEntries();
    ChatComponent getPrompt();
}
