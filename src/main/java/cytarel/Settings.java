package cytarel;

/**
 * The anti-cheat's settings, kept by the player registry. The checks read none yet.
 */
public class Settings {
}
