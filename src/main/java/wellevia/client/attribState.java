package wellevia.client;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL20;

/**
 * The vertex layout of the shader layer's block format, 56 bytes a vertex: position, colour,
 * texture and lightmap coordinates as in the game's format, the normal, then as attributes the
 * block id (mc_Entity), the middle of the block's texture (mc_midTexCoord) and the tangent
 * (at_tangent).
 */
public class attribState
{
    public static final int ENTITY = 10;
    public static final int MID_TEX_COORD = 11;
    public static final int TANGENT = 12;
    private static final int STRIDE = 56;

    /** Points the arrays into the bound vertex buffer. */
    public static void setupAttributes()
    {
        GL11.glVertexPointer(3, GL11.GL_FLOAT, STRIDE, 0);
        GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, STRIDE, 12);
        GL11.glTexCoordPointer(2, GL11.GL_FLOAT, STRIDE, 16);
        GL13.glClientActiveTexture(GL13.GL_TEXTURE1);
        GL11.glTexCoordPointer(2, GL11.GL_SHORT, STRIDE, 24);
        GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
        GL11.glNormalPointer(GL11.GL_BYTE, STRIDE, 28);
        GL11.glEnableClientState(GL11.GL_NORMAL_ARRAY);
        GL20.glVertexAttribPointer(ENTITY, 3, GL11.GL_SHORT, false, STRIDE, 32);
        GL20.glVertexAttribPointer(MID_TEX_COORD, 2, GL11.GL_FLOAT, false, STRIDE, 40);
        GL20.glVertexAttribPointer(TANGENT, 4, GL11.GL_SHORT, false, STRIDE, 48);
        for (int attribute = ENTITY; attribute <= TANGENT; attribute++)
        {
            GL20.glEnableVertexAttribArray(attribute);
        }
    }
}
