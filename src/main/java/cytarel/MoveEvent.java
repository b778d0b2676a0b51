package cytarel;

/**
 * The player about to move; marked safe-walk, it stops at block edges as when sneaking.
 */
public class MoveEvent extends Event<MoveEvent> {
    private boolean safeWalk;

    public boolean isSafeWalk() {
        return safeWalk;
    }

    public void setSafeWalk(boolean safeWalk) {
        this.safeWalk = safeWalk;
    }
}
