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
        modules.add(new CoordinatesModule());
        modules.add(new WatermarkModule());
        modules.add(new PingModule());
        modules.add(new RotationsModule());
        modules.add(new TimeCounter());
        modules.add(new TimeChanger());
        modules.add(new TimerModule());
        modules.add(new CalculatorModule());
        modules.add(new MotionBlurModule());
        modules.add(new NoHitDelay());
        modules.add(new TestModule());
        modules.add(new AutoModule());
        modules.add(new Flipper());
        modules.add(new KillAura());
        modules.add(new Speed());
        modules.add(new TargetHud());
        modules.add(new TargetStrafe());
        modules.add(new HitboxRenderer());
        modules.add(new StreamerMode());
        modules.add(new NoRender());
        modules.add(new FullBrightModule());
        modules.add(new AnimationsModule());
        modules.add(new AutoGap());
        modules.add(new AutoMLG());
        modules.add(new NoFall());
        modules.add(new SafeWalk());
        modules.add(new BridgeAssist());
        modules.add(new KeystrokeHud());
        modules.add(new ChatFilterConfig());
        modules.add(new GameEventHandler());
        modules.add(new ChestIndexOverlay());
        modules.add(new SkytilsSkyblockMod());
        modules.forEach(Module::onInit);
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
