package cytarel;

/**
 * Takes float data per element, with face and element index set separately.
 */
public interface VertexConsumer {
    VertexFormat getVertexFormat();

    void setElementIndex(int index);

    void setFace(EnumFacing face);

    void reset();

    void put(int element, float... data);
}
