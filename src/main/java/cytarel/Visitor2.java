package cytarel;

/**
 * Callback that receives an {@link VertexConsumer}.
 */
public interface Visitor2 {

    /**
     * Gets the sink to write into; nothing is returned.
     */
    void visit(VertexConsumer sink);
}
