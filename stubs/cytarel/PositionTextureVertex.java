package cytarel;

/**
 * Stands in for the host game's model vertex: a position and its texture coordinates.
 */
public class PositionTextureVertex {
    public final Vec3 position;
    public final float textureU;
    public final float textureV;

    public PositionTextureVertex(Vec3 position, float textureU, float textureV) {
        this.position = position;
        this.textureU = textureU;
        this.textureV = textureV;
    }

    public PositionTextureVertex withTexture(float u, float v) {
        return new PositionTextureVertex(position, u, v);
    }
}
