package cytarel;

/**
 * Stands in for the host game's biome, which world-generation layers are made for.
 */
public class Biome2 {
}
