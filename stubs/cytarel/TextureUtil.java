package cytarel;

import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Stands in for the host game's texture uploads: ARGB int images into GL textures.
 */
public class TextureUtil {
    /** Binds the texture and gives it an empty image of width by height. */
    public static void allocateTexture(int textureId, int width, int height) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
    }

    /**
     * Uploads an image of width by height at x, y into the bound texture, one array per mipmap
     * level, each level half the size of the one before; blur and clamp set its filter and wrap.
     */
    public static void uploadTextureMipmap(int[][] data, int x, int y, int width, int height, boolean blur, boolean clamp) {
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, blur ? GL11.GL_LINEAR : GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, blur ? GL11.GL_LINEAR : GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT);
        for (int level = 0; level < data.length && width >> level > 0 && height >> level > 0; level++) {
            int size = (width >> level) * (height >> level);
            IntBuffer pixels = BufferUtils.createIntBuffer(size);
            pixels.put(data[level], 0, size).flip();
            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, x >> level, y >> level, width >> level, height >> level, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
        }
    }
}
