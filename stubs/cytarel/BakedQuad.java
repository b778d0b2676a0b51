package cytarel;

/**
 * Stands in for the host game's baked quad: four vertices (x, y, z in the block from 0 to 1, then
 * u, v in the atlas), the face of the block it lies on (null for none), its sprite, and the tint
 * it takes (-1 for none).
 */
public class BakedQuad {
    public final float[] vertices;
    public final EnumFacing face;
    public final TextureAtlasSprite sprite;
    public final int tintIndex;

    public BakedQuad(float[] vertices, EnumFacing face, TextureAtlasSprite sprite, int tintIndex) {
        this.vertices = vertices;
        this.face = face;
        this.sprite = sprite;
        this.tintIndex = tintIndex;
    }

    public boolean hasTintIndex() {
        return tintIndex != -1;
    }
}
