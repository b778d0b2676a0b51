package wellevia.client;

import java.awt.image.BufferedImage;

import cytarel.DynamicTexture;
import cytarel.FilteredTexture;
import cytarel.ResourceLocation;
import cytarel.ResourceManager;
import cytarel.TextureUtil;

/**
 * The shader layer's textures: each texture has a normal and a specular companion beside its base
 * texture, here a flat normal map (0xFF7F7FFF) and a black specular map.
 */
public final class ShadersTex {
    private ShadersTex() {
    }

    public static ShaderTextures getMultiTexId(FilteredTexture texture) {
        if (texture.multiTex == null) {
            texture.multiTex = new ShaderTextures(texture.getGlTextureId(), TextureUtil.getTextureId(), TextureUtil.getTextureId());
        }
        return texture.multiTex;
    }

    public static void deleteTextures(FilteredTexture texture, int id) {
        if (texture.multiTex != null) {
            TextureUtil.deleteTexture(texture.multiTex.normTex);
            TextureUtil.deleteTexture(texture.multiTex.specTex);
            texture.multiTex = null;
        }
    }

    public static void initDynamicTexture(int id, int width, int height, DynamicTexture texture) {
        ShaderTextures ids = getMultiTexId(texture);
        TextureUtil.allocateTexture(id, width, height);
        fill(ids, width, height);
    }

    public static void updateDynamicTexture(int id, int[] pixels, int width, int height, DynamicTexture texture) {
        TextureUtil.uploadTexture(id, pixels, width, height);
    }

    public static void uploadTexture(int id, BufferedImage image, boolean blur, boolean clamp, ResourceManager resourceManager, ResourceLocation location, ShaderTextures ids) {
        TextureUtil.uploadImage(id, image, blur, clamp);
        fill(ids, image.getWidth(), image.getHeight());
    }

    private static void fill(ShaderTextures ids, int width, int height) {
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFF7F7FFF);
        TextureUtil.uploadTexture(ids.normTex, pixels, width, height);
        java.util.Arrays.fill(pixels, 0);
        TextureUtil.uploadTexture(ids.specTex, pixels, width, height);
    }
}
