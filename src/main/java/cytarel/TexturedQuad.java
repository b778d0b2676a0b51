/*
 * Builds a four-corner face from position-texture vertices, gives the corners texture coordinates
 * cut from a pixel rectangle of a texture sheet, and draws the face as one GL_QUADS batch with a
 * single flat normal. The vertices array is the state shared by all steps: flipFace replaces it
 * with a reversed copy, and draw reads its first three entries to derive the normal.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public class TexturedQuad {
    
    public PositionTextureVertex[] vertices;
    public int vertexCount;
    private boolean invertNormal;
    private static final String SOURCE_ID = "CL_00000850";

    public TexturedQuad(final PositionTextureVertex[] vertices) {
        this.vertices = vertices;
        this.vertexCount = vertices.length;
    }
    
    /**
     * Turns pixel coordinates into 0–1 UVs by dividing by the texture size: for u1=0, u2=8 on a
     * 64-wide sheet, U becomes 0 and 0.125. Corners 0 to 3 get (u2,v1), (u1,v1), (u1,v2), (u2,v2).
     * This needs at least four vertices and writes into the passed array, which is also the quad's
     * own array.
     */
    public TexturedQuad(final PositionTextureVertex[] vertices, final int texcoordU1, final int texcoordV1, final int texcoordU2, final int texcoordV2, final float textureWidth, final float textureHeight) {
        this(vertices);
        final float f = 0.0f / textureWidth;
        final float f2 = 0.0f / textureHeight;
        vertices[0] = vertices[0].withTexture(texcoordU2 / textureWidth - f, texcoordV1 / textureHeight + f2);
        vertices[1] = vertices[1].withTexture(texcoordU1 / textureWidth + f, texcoordV1 / textureHeight + f2);
        vertices[2] = vertices[2].withTexture(texcoordU1 / textureWidth + f, texcoordV2 / textureHeight - f2);
        vertices[3] = vertices[3].withTexture(texcoordU2 / textureWidth - f, texcoordV2 / textureHeight - f2);
    }
    
    /**
     * For a planar quad, reversing the order reverses the winding, so the normal computed in draw
     * points the other way.
     */
    public void flipFace() {
        final PositionTextureVertex[] positionTextureVertexArray = new PositionTextureVertex[this.vertices.length];
        for (int i = 0; i < this.vertices.length; ++i) {
            positionTextureVertexArray[i] = this.vertices[this.vertices.length - i - 1];
        }
        this.vertices = positionTextureVertexArray;
    }
    
    public void draw(final WorldRenderer renderer, final float scale) {
        final Vec3 vec3 = this.vertices[1].position.subtract(this.vertices[0].position);
        final Vec3 vec4 = this.vertices[1].position.subtract(this.vertices[2].position);
        // Normal is (v1−v2)×(v1−v0), normalized, and every corner uses it.
        final Vec3 vec5 = vec4.crossProduct(vec3).normalize();
        float f = (float)vec5.x;
        float f2 = (float)vec5.y;
        float f3 = (float)vec5.z;
        if (this.invertNormal) {
            f = -f;
            f2 = -f2;
            f3 = -f3;
        }
        // Shaders use their own vertex format for textured quads
        if (Config.isShaders()) {
            renderer.begin(GL11.GL_QUADS, wellevia.client.ShaderVertexFormats.TEXTURED_FORMAT);
        }
        else {
            renderer.begin(GL11.GL_QUADS, VertexFormats.POSITION_TEX_NORMAL);
        }
        // Only the first four vertices are drawn. The scale multiplies positions only, leaving UVs
        // and the normal unchanged.
        for (int i = 0; i < 4; ++i) {
            final PositionTextureVertex positionTextureVertex = this.vertices[i];
            renderer.pos(positionTextureVertex.position.x * scale, positionTextureVertex.position.y * scale, positionTextureVertex.position.z * scale).tex(positionTextureVertex.textureU, positionTextureVertex.textureV).normal(f, f2, f3).endVertex();
        }
        Tessellator.getInstance().draw();
    }
}
