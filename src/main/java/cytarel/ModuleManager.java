package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every module of the client, in registration order.
 */
public class ModuleManager {
    public static final ModuleManager INSTANCE = new ModuleManager();

    private final List<Module> modules = new ArrayList<>();

    public void registerModules() {
        modules.clear();
        modules.add(new NotificationsModule());
        modules.add(new Flipper());
    }

    public List<Module> getModules() {
        return modules;
    }

    /** The first module whose name matches, ignoring case, or null. */
    public Module getModule(String name) {
        for (Module module : modules) {
            if (module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }
}
