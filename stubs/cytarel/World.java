package cytarel;

/**
 * Stands in for the host game's world.
 */
public class World {
}
