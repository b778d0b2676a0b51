package wellevia.client;

import java.awt.image.BufferedImage;
import java.io.IOException;

import cytarel.DynamicTexture;
import cytarel.FilteredTexture;
import cytarel.ResourceLocation;
import cytarel.ResourceManager;
import cytarel.TextureUtil;

/**
 * The shader layer's textures: each texture has a normal and a specular companion beside its base
 * texture. A loaded texture's companions are the resource pack's "_n" and "_s" images of it;
 * without them the normal map is flat (0xFF7F7FFF) and the specular map black.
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
        String path = location.getResourcePath().replaceAll("\\.png$", "");
        int[] companions = {ids.normTex, ids.specTex};
        String[] suffixes = {"_n.png", "_s.png"};
        for (int i = 0; i < 2; i++) {
            try {
                BufferedImage companion = TextureUtil.readBufferedImage(resourceManager.getResource(new ResourceLocation(location.getResourceDomain(), path + suffixes[i])).getInputStream());
                TextureUtil.uploadImage(companions[i], companion, blur, clamp);
            } catch (IOException e) {
                // the default map stays
            }
        }
    }

    private static void fill(ShaderTextures ids, int width, int height) {
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFF7F7FFF);
        TextureUtil.uploadTexture(ids.normTex, pixels, width, height);
        java.util.Arrays.fill(pixels, 0);
        TextureUtil.uploadTexture(ids.specTex, pixels, width, height);
    }
}
