package cytarel;

public class VersionCommand extends Command {
    public VersionCommand() {
        super("version", "shows the client's version.");
    }

    @Override
    public void execute(String[] args) {
        ChatUtil.sendMessage("Version " + Client.VERSION);
    }
}
