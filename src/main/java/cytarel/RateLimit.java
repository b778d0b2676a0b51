package cytarel;

/**
 * The key's rate limit as the server reports it with a reply: requests per window, requests left
 * and seconds until the window starts again.
 */
public class RateLimit {
    /**
     * All three values are set once in the constructor and never change.
     */
    private final int limit;
    private final int remaining;
    private final int reset;

    public RateLimit(int limit, int remaining, int reset) {
        this.limit = limit;
        this.remaining = remaining;
        this.reset = reset;
    }

    public int getRemaining() {
        return remaining;
    }

    @Override
    public String toString() {
        return "RateLimit{limit=" + limit + ", remaining=" + remaining + ", reset=" + reset + "}";
    }
}
