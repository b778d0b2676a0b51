package cytarel;

/**
 * Marker interface.
 */
public interface SpawnMarker {
}
