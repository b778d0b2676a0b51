package cytarel;

public class DelegatingWrapper {

    private VertexFormatElement delegate;

    /**
     * The delegate must be non-null, because every other method calls through it.
     */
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
        return delegate.hashCode();
    }

    /**
     * Equality is decided by the delegate against the argument as given, so a wrapper equals
     * exactly what its delegate equals.
     */
    @Override
    public boolean equals(Object p_equals_1_) {
        return delegate.equals(p_equals_1_);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
