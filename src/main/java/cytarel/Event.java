package cytarel;

/**
 * Base of every event the game posts to the mod. A cancelled event tells the poster to skip what
 * it was about to do.
 */
public class Event<T> {
    private boolean cancelled;

    /**
     * Nothing clears the flag, so cancelling is final for this event object.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
