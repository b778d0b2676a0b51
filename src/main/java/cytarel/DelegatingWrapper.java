/*
 * Holds one VertexFormatElement and forwards the flag and value accessors, hash code and string
 * form to it.
 */
package cytarel;

public class DelegatingWrapper {

    private VertexFormatElement delegate;

    public DelegatingWrapper(VertexFormatElement delegate) {
        this.delegate = delegate;
    }

    public VertexFormatElement getDelegate() {
        return delegate;
    }

    public boolean isFlagSet() {
        return delegate.isFlagSet();
    }

    public int getValueA() {
        return delegate.getValueA();
    }

    public int getValueB() {
        return delegate.getValueB();
    }

    public int getValueC() {
        return delegate.getValueC();
    }

    @Override
    public int hashCode() {
        // Hashing the delegate keeps this consistent with equals, which also compares delegates,
        // so wrappers can serve as hash keys.
        return delegate.hashCode();
    }

    /**
     * Equality is decided by the delegates, so two wrappers of equal elements are equal.
     */
    @Override
    public boolean equals(Object other) {
        // A null argument or a non-wrapper fails the instanceof test and yields false before any
        // delegate comparison.
        return other instanceof DelegatingWrapper && delegate.equals(((DelegatingWrapper) other).delegate);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
