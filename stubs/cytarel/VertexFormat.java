package cytarel;

/**
 * Stands in for the host game's vertex format.
 */
public class VertexFormat {
}
