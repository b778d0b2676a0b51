/*
 * Contract for counters keyed by tick and player id that can be adjusted, queried, reset and
 * flushed.
 */
package cytarel;

public interface StatCounter {
    void reset();

    void increment(int tick, int playerId, int amount);

    void decrement(int tick, int playerId, int amount);

    int count(int tick, int playerId, int amount);

    void clear();

    void flush();
}
