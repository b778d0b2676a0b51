package cytarel;

import org.lwjgl.input.Keyboard;

public class InfoCommand extends Command implements ModuleLookup {
    public InfoCommand() {
        super("info", "shows a module's description, key and state: info <module>.");
    }

    @Override
    public void execute(String[] args) {
        Module module = args.length == 0 ? null : moduleManager.getModule(args[0]);
        if (module == null) {
            ChatUtil.sendMessage("Could not find module.");
            return;
        }
        ChatUtil.sendMessage(module.getName() + " - " + module.getDescription(), "(key " + Keyboard.getKeyName(module.getKey()) + ", " + (module.isEnabled() ? "enabled" : "disabled") + ")");
    }
}
