package cytarel;

public class ReloadCommand extends Command {
    public ReloadCommand() {
        super("reload", "loads modules and settings from a config again: reload [name].");
    }

    @Override
    public void execute(String[] args) {
        // With no argument the config named default is loaded; any arguments after the first are
        // ignored.
        configManager.instance.files.load(args.length > 0 ? args[0] : "default");
    }
}
