package cytarel;

/**
 * Stands in for the host game's vertex buffer builder. Nothing in the build calls it yet.
 */
public class WorldRenderer {
}
