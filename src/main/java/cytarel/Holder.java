package cytarel;

/**
 * The base of the holders (EntityHolder, Flagged); T is what a holder is about.
 */
public abstract class Holder<T> {
}
