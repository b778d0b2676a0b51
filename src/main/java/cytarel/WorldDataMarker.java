package cytarel;

/**
 * Marker type for data passed to a {@link ResultResolver}.
 */
public interface WorldDataMarker {
}
