/*
 * A module that sets the safe-walk flag on each movement event to the value of isSneakSafe, which
 * is always true.
 */
package cytarel;

public class SafeWalk
extends Module {
    public SafeWalk() {
        super("SafeWalk", "", (byte)1);
    }

    @Override
    public void onEvent(MoveEvent event) {
        event.setSafeWalk(isSneakSafe());
    }

    public boolean isSneakSafe() {
        return true;
    }
}
