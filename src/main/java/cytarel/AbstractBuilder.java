package cytarel;

/**
 * Base of a builder typed to its own subclass.
 */
public abstract class AbstractBuilder<T extends AbstractBuilder<T>> {
}
