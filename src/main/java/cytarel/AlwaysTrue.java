/*
 * A ConditionBase whose test passes every time, ignoring all state.
 */
package cytarel;

public class AlwaysTrue extends ConditionBase {
    @Override
    public boolean test() {
        return true;
    }
}
