/*
 * Handles the "config" command, saving or loading a named config through configManager's file
 * store, or listing the files in that store's directory and sending the names back.
 */
package cytarel;

import java.io.File;

public class ConfigCommand extends Command {
	
	public ConfigCommand() {
		super("config", "a command to load/save/list configs.");
	}

	@Override
	public void execute(String[] args) {
		// Empty args print "Syntax error."; an unknown mode, or "list" given with extra arguments,
		// returns without any output.
		if (args.length > 0) {
			String mode = args[0];
			
			if (args.length >= 2) {
				String config = args[1];
				
				if (mode.equalsIgnoreCase("save")) {
					configManager.instance.files.save(config);
					return;
				} else if (mode.equalsIgnoreCase("load")) {
					configManager.instance.files.load(config);
					return;
				} 
			} else {
				if (mode.equalsIgnoreCase("list")) {
					String message = "";
					for (File file : configManager.instance.files.directory.listFiles()) {
						// Each name gets ", " appended, so "a, b, " is the message for two files.
						message += file.getName() + ", ";
					}
					configManager.send(message);
					return;
				}
			}
		} else {
			configManager.send("Syntax error.");
			return;
		}	
	}

}
