package cytarel;

/**
 * Stands in for the host game's error of a server command: a translation key and its arguments,
 * which the sender is told.
 */
public class CommandException extends Exception {
    private final Object[] args;

    public CommandException(String message, Object... args) {
        super(message);
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }
}
