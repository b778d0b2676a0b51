package cytarel;

/**
 * The anti-cheat's tracker, kept by the player registry. Nothing is tracked through it yet.
 */
public class Tracker {
}
