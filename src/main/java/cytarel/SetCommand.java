package cytarel;

import java.util.Arrays;

public class SetCommand extends Command implements ModuleLookup {
    public SetCommand() {
        super("set", "sets a module's setting: set <module> <setting> <value>.");
    }

    @Override
    public void execute(String[] args) {
        Setting<?> setting = args.length < 3 ? null : getSetting(args[0], String.join(" ", Arrays.copyOfRange(args, 1, args.length - 1)));
        if (setting == null) {
            ChatUtil.sendMessage("Could not find setting.");
            return;
        }
        try {
            setting.setValueString(args[args.length - 1]);
        } catch (IllegalArgumentException e) {
            ChatUtil.sendMessage("Invalid value " + args[args.length - 1] + " for " + setting.getName() + ".");
            return;
        }
        ChatUtil.sendMessage(setting.getName() + " set to " + setting.getValueString() + ".");
    }
}
