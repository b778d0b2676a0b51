package cytarel;

/**
 * Stands in for the host game's vertex formats.
 */
public class VertexFormats {
    public static final VertexFormat POSITION_COLOR = new VertexFormat();
}
