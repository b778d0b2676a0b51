/*
 * Command menu holding a key-bind entry and a team-teleport entry, plus its selection prompt text.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.List;

public class CommandMenu implements MenuProvider {

  private final List<MenuEntry> entries = Lists.newArrayList();

  public CommandMenu() {
    this.entries.add(new KeyBindEntry());
    this.entries.add(new TeamTeleportMenu());
  }

  @Override
  public List<MenuEntry> getEntries() {
    // Returns the same mutable list on each call, not a copy.
    return this.entries;
  }

  @Override
  public ChatComponent getPrompt() {
    return new TextComponent("Press a key to select a command, and again to use it.");
  }
}
