package cytarel;

/**
 * Stands in for the host game's entity types.
 */
public enum EntityType {
}
