package wellevia.client;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

/**
 * The vertex layout of the chunk buffers that the shader layer draws: the game's block format,
 * 28 bytes a vertex (position, colour, texture and lightmap coordinates); and the attribute
 * indices of the pack's block id (mc_Entity), middle of the block's texture (mc_midTexCoord) and
 * tangent (at_tangent), which these buffers do not hold.
 */
public class attribState
{
    /**
     * Bound by these names before each link in Shaders.loadProgram.
     */
    public static final int ENTITY = 10;
    public static final int MID_TEX_COORD = 11;
    public static final int TANGENT = 12;
    private static final int STRIDE = 28;

    /** Points the arrays into the bound vertex buffer. */
    public static void setupAttributes()
    {
        // Offsets in bytes: position, 3 floats at 0; colour, 4 bytes at 12; texture, 2 floats at
        // 16; lightmap, 2 shorts at 24. 12 + 4 + 8 + 4 = 28, the stride.
        GL11.glVertexPointer(3, GL11.GL_FLOAT, STRIDE, 0);
        GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, STRIDE, 12);
        GL11.glTexCoordPointer(2, GL11.GL_FLOAT, STRIDE, 16);
        // The lightmap pointer goes to texture unit 1. The active client unit is set back to 0
        // afterwards, so later texture pointer calls reach unit 0.
        GL13.glClientActiveTexture(GL13.GL_TEXTURE1);
        GL11.glTexCoordPointer(2, GL11.GL_SHORT, STRIDE, 24);
        GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
    }
}
