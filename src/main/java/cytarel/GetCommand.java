package cytarel;

import java.util.Arrays;

public class GetCommand extends Command implements ModuleLookup {
    public GetCommand() {
        super("get", "shows a module's setting: get <module> <setting>.");
    }

    @Override
    public void execute(String[] args) {
        Setting<?> setting = args.length < 2 ? null : getSetting(args[0], String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
        if (setting == null) {
            ChatUtil.sendMessage("Could not find setting.");
            return;
        }
        ChatUtil.sendMessage(setting.getName() + ": " + setting.getValueString());
    }
}
