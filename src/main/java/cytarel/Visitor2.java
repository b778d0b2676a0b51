package cytarel;

/**
 * Callback that receives a {@link VertexConsumer}.
 */
public interface Visitor2 {

    /**
     * Gets the sink to write into; nothing is returned.
     */
    void visit(VertexConsumer sink);
}
