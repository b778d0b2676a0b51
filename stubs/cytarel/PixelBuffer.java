package cytarel;

/**
 * Stands in for the host game's texture store that pixel callbacks are handed. Nothing in the
 * build calls it yet.
 */
public class PixelBuffer {
}
