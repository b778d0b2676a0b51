package cytarel;

/**
 * Callback that receives an {@link IconSink}.
 */
public interface Visitor2 {

    /**
     * Gets the sink to write into; nothing is returned.
     */
    void visit(IconSink sink);
}
