package cytarel;

/**
 * Marker interface.
 */
public interface Identifiable {}
