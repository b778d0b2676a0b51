/*
 * Keeps one shared list of commands and hands input words to the first command whose name equals
 * the first word, passing it the rest; unmatched input gets a chat reply. registerCommands must
 * run first, or every input is reported unknown.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

public class CommandDispatcher {
  /**
   * Static, so every dispatcher instance reads and refills the same list.
   */
  public static List<Command> commands = Lists.newArrayList();

  public void registerCommands() {
    // Clearing first keeps repeated registration from adding duplicates.
    commands.clear();
    commands.add(new HelpCommand());
    commands.add(new ListCommand());
    commands.add(new InfoCommand());
    commands.add(new ReloadCommand());
    commands.add(new StopCommand());
    commands.add(new SaveCommand());
    commands.add(new SetCommand());
    commands.add(new GetCommand());
    commands.add(new TimeCommand());
    commands.add(new VersionCommand());
    commands.add(new ConfigCommand());
    commands.add(new CoordCommand());
    commands.add(new SayCommand());
    commands.add(new EmojiListCommand());
    commands.add(new PathCommand());
    commands.add(new TitleCommand());
  }

  public void dispatch(String[] args) {
    boolean foundCommand = false;
    for (Command command : commands) {
      // No words (the prefix and spaces) match no command. Names match exactly and case-sensitively,
      // and the first registered match wins.
      if (args.length > 0 && command.getName().equals(args[0])) {
        // For [set, a, 1] the command gets [a, 1]; a lone name gets an empty array.
        runCommand(command, Arrays.copyOfRange(args, 1, args.length));
        foundCommand = true;
        break;
      }
    }
    if (!foundCommand) {
      ChatUtil.sendMessage("Could not find command.", new String[0]);
    }
  }

  public void runCommand(Command command, String[] args) {
    command.execute(args);
  }
}
