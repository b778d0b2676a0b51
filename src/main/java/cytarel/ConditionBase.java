package cytarel;

/**
 * A condition that is tested on demand.
 */
public abstract class ConditionBase {
    /**
     * The condition is evaluated afresh on every call, and nothing here keeps the last result.
     */
    public abstract boolean test();
}
