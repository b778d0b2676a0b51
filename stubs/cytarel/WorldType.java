package cytarel;

/**
 * Stands in for the host game's world types: the default one, the flat one, and the debug one,
 * which shows each block state as it is stored.
 */
public enum WorldType {
    DEFAULT, FLAT, DEBUG
}
