package cytarel;

/**
 * Stands in for the host game's sound manager, a type only: the game here plays no sound.
 */
public class SoundManager {
}
