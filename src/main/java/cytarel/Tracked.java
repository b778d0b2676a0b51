package cytarel;

/**
 * A check that the anti-cheat runs for one tracked player.
 */
public interface Tracked {
}
