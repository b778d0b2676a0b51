package cytarel;

/**
 * Base of a store typed to its own subclass.
 */
public class Store<T extends Store<T>> {
}
