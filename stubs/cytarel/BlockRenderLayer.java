package cytarel;

/**
 * Stands in for the host game's block render layers, in drawing order.
 */
public enum BlockRenderLayer {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
