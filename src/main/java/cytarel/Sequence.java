/*
 * Marker type: an Iterable of T that adds no methods of its own.
 */
package cytarel;

public interface Sequence<T> extends Iterable<T> {
}
