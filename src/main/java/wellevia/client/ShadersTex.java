package wellevia.client;

import cytarel.DynamicTexture;
import cytarel.FilteredTexture;
import cytarel.ResourceLocation;
import cytarel.ResourceManager;
import cytarel.TextureUtil;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.lwjgl.opengl.GL11;

/**
 * The shader layer's texture uploads. A texture set up here has a normal and a specular
 * companion (ShaderTextures); its int images hold the colours, then as many normals, then as
 * many specular values. A texture object keeps its companions itself: a flat normal map
 * (0xFF7F7FFF) and a black specular map.
 */
public class ShadersTex
{
    private static final Map<Integer, ShaderTextures> multiTextures = new HashMap<>();

    /** The companions of a texture set up here, or null. */
    public static ShaderTextures getMultiTexId(int id)
    {
        return multiTextures.get(id);
    }

    /** An image of size pixels of the colour, with flat normals and no specular. */
    public static int[] createIntImage(int size, int colour)
    {
        // Three parts of size ints each. The specular part stays 0 from array creation. Example:
        // size 4 gives 12 ints: 4 colour, 4 0xFF7F7FFF, 4 zero.
        int[] image = new int[size * 3];
        Arrays.fill(image, 0, size, colour);
        Arrays.fill(image, size, size * 2, 0xFF7F7FFF);
        return image;
    }

    /** Gives the texture and its companions the three parts of the image, of width by height. */
    public static void setupTexture(int id, int[] data, int width, int height, boolean blur, boolean clamp)
    {
        // Companion ids are made once per base id and reused by later setups.
        ShaderTextures textures = multiTextures.computeIfAbsent(id, base -> new ShaderTextures(base, GL11.glGenTextures(), GL11.glGenTextures()));
        int[] ids = {textures.baseTex, textures.normTex, textures.specTex};
        for (int part = 0; part < 3; part++)
        {
            TextureUtil.allocateTexture(ids[part], width, height);
            // Part 0 goes to the base, 1 to the normal and 2 to the specular texture; data holds 3
            // * width * height ints.
            uploadPart(ids[part], new int[][] {data}, part, 0, 0, width, height, blur, clamp);
        }
        // Rebinds the base, since uploadPart left the last companion bound.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }

    /**
     * Uploads a frame (an image per mipmap level) at x, y into the bound texture and, when that
     * texture was set up here, its normals and specular values into the companions.
     */
    public static void uploadTexSub(int[][] data, int x, int y, int width, int height, boolean blur, boolean clamp)
    {
        // Read before any upload, while the caller's texture is still the one bound.
        int id = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        ShaderTextures textures = multiTextures.get(id);
        TextureUtil.uploadTextureMipmap(data, x, y, width, height, blur, clamp);
        if (textures != null)
        {
            uploadPart(textures.normTex, data, 1, x, y, width, height, blur, clamp);
            uploadPart(textures.specTex, data, 2, x, y, width, height, blur, clamp);
            // Rebinds the caller's texture after the companions took the binding.
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        }
    }

    private static void uploadPart(int id, int[][] data, int part, int x, int y, int width, int height, boolean blur, boolean clamp)
    {
        int[][] levels = new int[data.length][];
        for (int level = 0; level < data.length; level++)
        {
            // Each level halves both sides. Example: 16x16 at level 2 is 4x4, 16 ints a part, so
            // its normals start at index 16.
            int size = (width >> level) * (height >> level);
            levels[level] = Arrays.copyOfRange(data[level], part * size, (part + 1) * size);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        TextureUtil.uploadTextureMipmap(levels, x, y, width, height, blur, clamp);
    }

    /**
     * Companions are made at the first call and kept on the texture, so later calls return the
     * same ids.
     */
    public static ShaderTextures getMultiTexId(FilteredTexture texture) {
        if (texture.multiTex == null) {
            texture.multiTex = new ShaderTextures(texture.getGlTextureId(), TextureUtil.getTextureId(), TextureUtil.getTextureId());
        }
        return texture.multiTex;
    }

    public static void deleteTextures(FilteredTexture texture, int id) {
        // Nulled so a later getMultiTexId makes fresh companions; a second call does nothing.
        if (texture.multiTex != null) {
            TextureUtil.deleteTexture(texture.multiTex.normTex);
            TextureUtil.deleteTexture(texture.multiTex.specTex);
            texture.multiTex = null;
        }
    }

    public static void initDynamicTexture(int id, int width, int height, DynamicTexture texture) {
        ShaderTextures ids = getMultiTexId(texture);
        TextureUtil.allocateTexture(id, width, height);
        // The companions get flat normals and no specular, the same defaults as the rest of this
        // class.
        fill(ids, width, height);
    }

    public static void updateDynamicTexture(int id, int[] pixels, int width, int height, DynamicTexture texture) {
        // Only the base changes; the companions keep their flat fill.
        TextureUtil.uploadTexture(id, pixels, width, height);
    }

    public static void uploadTexture(int id, BufferedImage image, boolean blur, boolean clamp, ResourceManager resourceManager, ResourceLocation location, ShaderTextures ids) {
        TextureUtil.uploadImage(id, image, blur, clamp);
        fill(ids, image.getWidth(), image.getHeight());
    }

    private static void fill(ShaderTextures ids, int width, int height) {
        // One buffer serves both companions, so the normals must be uploaded before it is refilled
        // with zeros.
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFF7F7FFF);
        TextureUtil.uploadTexture(ids.normTex, pixels, width, height);
        java.util.Arrays.fill(pixels, 0);
        TextureUtil.uploadTexture(ids.specTex, pixels, width, height);
    }
}
