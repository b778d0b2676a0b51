package cytarel;

/**
 * A point that a PointSorter sorts.
 */
public class Position {
}
