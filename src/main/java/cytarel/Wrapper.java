package cytarel;

/**
 * A holder of something, typed by the holder's own class.
 */
public abstract class Wrapper<T extends Wrapper<T>> {
}
