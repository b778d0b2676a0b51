/*
 * Generic contract that exposes a held value of type T together with an integer count.
 */
package cytarel;

public interface ValueHolder<T> {
	int getCount();
	T get();
}
