package cytarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * The anti-cheat's handlers: the checks that each tracked player gets, and what is done with a
 * failed check: it is told in the chat, with the player, the check and how often it was failed.
 */
public class Handlers {
    /** Makes the checks of a player; handle() fills it. */
    static final List<Function<PlayerData, Meter>> CHECKS = new ArrayList<>();

    /** Registers the checks; calling it again registers them once still. */
    public static void handle() {
        CHECKS.clear();
        CHECKS.addAll(Arrays.<Function<PlayerData, Meter>>asList(AutoClickerCheck::new, EagleCheck::new,
                InvalidRotationCheck::new, InvalidStrafeCheck::new, KeepSprintCheck::new, ScaffoldCheck::new));
    }

    public void visit(Meter meter) {
        ChatUtil.sendMessage(meter.getData().getPlayer().getName() + " failed " + name(meter) + " x" + (int) meter.getCharge());
    }

    public void punish(Meter meter) {
        ChatUtil.sendMessage(meter.getData().getPlayer().getName() + " was punished for " + name(meter));
    }

    private static String name(Meter meter) {
        CheckInfo info = meter.getCheckInfo();
        return info.name() + " (" + info.type() + info.id() + info.category() + ")";
    }
}
