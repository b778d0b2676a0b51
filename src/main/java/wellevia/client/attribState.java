package wellevia.client;

import org.lwjgl.opengl.GL11;

import cytarel.OpenGlHelper;

/**
 * The vertex attributes of a chunk vertex buffer under the shader pipeline: the shaders read
 * position, colour, texture and lightmap coordinates of the 28-byte chunk vertex as the fixed
 * pipeline does.
 */
public final class attribState {
    private attribState() {
    }

    public static void setupAttributes() {
        GL11.glVertexPointer(3, GL11.GL_FLOAT, 28, 0);
        GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, 28, 12);
        GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 28, 16);
        OpenGlHelper.setClientActiveTexture(OpenGlHelper.lightmapTexUnit);
        GL11.glTexCoordPointer(2, GL11.GL_SHORT, 28, 24);
        OpenGlHelper.setClientActiveTexture(OpenGlHelper.defaultTexUnit);
    }
}
