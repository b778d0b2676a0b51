package cytarel;

public class StopCommand extends Command {
    public StopCommand() {
        super("stop", "closes the game.");
    }

    @Override
    public void execute(String[] args) {
        GameClient.getInstance().shutdown();
    }
}
