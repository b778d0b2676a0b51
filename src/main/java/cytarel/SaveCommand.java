package cytarel;

public class SaveCommand extends Command {
    public SaveCommand() {
        super("save", "saves modules and settings to a config: save [name].");
    }

    @Override
    public void execute(String[] args) {
        configManager.instance.files.save(args.length > 0 ? args[0] : "default");
    }
}
