package cytarel;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL15;

/**
 * Stands in for the host game's GL helper: vertex buffer objects, texture units and the lightmap
 * unit. GlState is the name some callers give it.
 */
public class OpenGlHelper extends GlStateManager {
    public static final int ARRAY_BUFFER = GL15.GL_ARRAY_BUFFER;
    public static final int defaultTexUnit = GL13.GL_TEXTURE0;
    public static final int lightmapTexUnit = GL13.GL_TEXTURE1;

    public static int genBuffers() {
        return GL15.glGenBuffers();
    }

    public static void bindBuffer(int target, int buffer) {
        GL15.glBindBuffer(target, buffer);
    }

    public static void bufferData(int target, ByteBuffer data, int usage) {
        GL15.glBufferData(target, data, usage);
    }

    public static void deleteBuffers(int buffer) {
        GL15.glDeleteBuffers(buffer);
    }

    /**
     * This calls core GL only; the game's helper falls back to ARB extensions where core is
     * missing.
     */
    public static void setClientActiveTexture(int unit) {
        GL13.glClientActiveTexture(unit);
    }

    /** Sets the lightmap coordinates (block, sky light times 16) that the vertices without them use. */
    public static void setLightmapCoords(int unit, float blockLight, float skyLight) {
        GL13.glMultiTexCoord2f(unit, blockLight, skyLight);
    }

    /**
     * Turns on the lightmap texture (the GameClient's) on its unit: a vertex's light levels,
     * times 16, pick its texel.
     */
    public static void enableLightmap() {
        GL13.glActiveTexture(lightmapTexUnit);
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GL11.glLoadIdentity();
        GL11.glScalef(1 / 256.0F, 1 / 256.0F, 1 / 256.0F);
        GL11.glTranslatef(8.0F, 8.0F, 8.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        bindTexture(GameClient.getInstance().getLightmap().getGlTextureId());
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
        enableTexture2D();
        GL13.glActiveTexture(defaultTexUnit);
    }

    public static void disableLightmap() {
        GL13.glActiveTexture(lightmapTexUnit);
        disableTexture2D();
        GL13.glActiveTexture(defaultTexUnit);
    }
}
