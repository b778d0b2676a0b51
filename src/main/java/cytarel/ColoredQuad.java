package cytarel;

/**
 * A vertex of VertexEmitter's chain after its colour is set: ending it ends the builder's vertex.
 */
public class ColoredQuad {
    private final WorldRenderer builder;

    public ColoredQuad(WorldRenderer builder) {
        this.builder = builder;
    }

    /**
     * Call this once per vertex, after its colour is set.
     */
    public void endVertex() {
        builder.endVertex();
    }
}
