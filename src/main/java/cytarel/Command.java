package cytarel;

/**
 * A chat command, typed after the command prefix; the words after its name are its arguments.
 */
public abstract class Command {
    private final String name;
    private final String description;

    public Command(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * args holds only the words after the command's name.
     */
    public abstract void execute(String[] args);
}
