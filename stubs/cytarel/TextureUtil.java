/*
 * Wraps LWJGL's GL11 calls: it makes and deletes texture ids, reads images with ImageIO and closes
 * the stream even on failure, and sends Java's packed ARGB ints as BGRA with the 8_8_8_8_REV type,
 * which keeps each channel in place. Every upload binds its id first, except uploadTextureMipmap,
 * which writes into whatever texture is already bound.
 */
package cytarel;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import javax.imageio.ImageIO;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Stands in for the host game's texture utility: GL texture ids, images read from streams and
 * ARGB pixels uploaded.
 */
public class TextureUtil {
    public static int getTextureId() {
        return GL11.glGenTextures();
    }

    public static void deleteTexture(int id) {
        GL11.glDeleteTextures(id);
    }

    public static void allocateTexture(int id, int width, int height) {
        GlStateManager.bindTexture(id);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
    }

    /** Uploads the first width times height ARGB pixels, nearest-filtered and repeating. */
    public static void uploadTexture(int id, int[] pixels, int width, int height) {
        upload(id, pixels, width, height, false, false);
    }

    public static BufferedImage readBufferedImage(InputStream stream) throws IOException {
        try {
            return ImageIO.read(stream);
        } finally {
            stream.close();
        }
    }

    /** The image's ARGB pixels, row by row. */
    public static int[] readImageData(ResourceManager resourceManager, ResourceLocation location) throws IOException {
        BufferedImage image = readBufferedImage(resourceManager.getResource(location).getInputStream());
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    public static void uploadImage(int id, BufferedImage image) {
        uploadImage(id, image, false, false);
    }

    public static void uploadImage(int id, BufferedImage image, boolean blur, boolean clamp) {
        int width = image.getWidth();
        int height = image.getHeight();
        upload(id, image.getRGB(0, 0, width, height, null, 0, width), width, height, blur, clamp);
    }

    private static void upload(int id, int[] pixels, int width, int height, boolean blur, boolean clamp) {
        IntBuffer buffer = BufferUtils.createIntBuffer(width * height);
        buffer.put(pixels, 0, width * height).flip();
        GlStateManager.bindTexture(id);
        setFilterAndWrap(blur, clamp);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
    }

    /** Uploads an image per mipmap level at x, y into the bound texture. */
    public static void uploadTextureMipmap(int[][] data, int x, int y, int width, int height, boolean blur, boolean clamp) {
        setFilterAndWrap(blur, clamp);
        for (int level = 0; level < data.length && width >> level > 0 && height >> level > 0; level++) {
            int size = (width >> level) * (height >> level);
            IntBuffer pixels = BufferUtils.createIntBuffer(size);
            pixels.put(data[level], 0, size).flip();
            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, x >> level, y >> level, width >> level, height >> level, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
        }
    }

    /** The bound texture's filter (linear when blurred, else nearest) and wrap (clamped, or repeated). */
    private static void setFilterAndWrap(boolean blur, boolean clamp) {
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
        int wrap = clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
    }
}
