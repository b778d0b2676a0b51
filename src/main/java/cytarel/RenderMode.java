package cytarel;

/**
 * How a HUD element is drawn.
 */
public enum RenderMode {
    /**
     * The only mode, so every element draws the same way.
     */
    DEFAULT
}
