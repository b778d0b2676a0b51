/*
 * Sets the client watermark from the first argument, or resets it when that argument is "reset" or
 * "clear".
 */
package cytarel;

public class TitleCommand extends Command {
    public TitleCommand() {
        super("title", "change the watermark string of the client.");
    }

    @Override
    public void execute(String[] args) {
        if (args.length < 1) return;

        final String input = args[0];

        if (input.equals("reset") || input.equals("clear")) {
            Client.watermark.reset();
            return;
        }

        // Only args[0] is used, so "my%space%title" becomes "my title".
        Client.watermark.setValue(args[0].replace("%space%", " "));
    }
}
