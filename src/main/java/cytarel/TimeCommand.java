package cytarel;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class TimeCommand extends Command {
    public TimeCommand() {
        super("time", "shows the time of day.");
    }

    @Override
    public void execute(String[] args) {
        ChatUtil.sendMessage(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
    }
}
