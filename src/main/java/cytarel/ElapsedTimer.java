/*
 * Tracks wall-clock milliseconds since construction or the last reset, and checks whether a given
 * span has strictly passed.
 */
package cytarel;

public class ElapsedTimer {
    private long startTime;

    public ElapsedTimer() {
        reset();
    }

    public void reset() {
        startTime = System.currentTimeMillis();
    }

    public boolean hasElapsed(long time) {
        // The comparison is strict, so hasElapsed(100) stays false at exactly 100 ms and becomes
        // true at 101 ms.
        if (startTime + time < System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    public boolean hasReached(long time) {
        return hasElapsed(time);
    }

    public long elapsed() {
        return System.currentTimeMillis() - startTime;
    }
}
