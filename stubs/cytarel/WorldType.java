package cytarel;

/**
 * Stands in for the host game's world types: the default one, and the flat one.
 */
public enum WorldType {
    DEFAULT, FLAT
}
