package cytarel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the host game's texture manager: the project's textures by location, each loaded
 * through the resource manager when first bound.
 */
public class TextureManager {
    private final Map<ResourceLocation, TextureHandle> textures = new HashMap<>();
    private final ResourceManager resourceManager;

    public TextureManager(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void bindTexture(ResourceLocation location) {
        TextureHandle texture = textures.get(location);
        if (texture == null) {
            texture = new ResourceTexture(location);
            loadTexture(location, texture);
        }
        GlStateManager.bindTexture(texture.getGlTextureId());
    }

    /** False when the texture could not load; it is kept and binds as blank. */
    public boolean loadTexture(ResourceLocation location, TextureHandle texture) {
        textures.put(location, texture);
        try {
            texture.loadTexture(resourceManager);
            return true;
        } catch (IOException e) {
            System.err.println("Failed to load texture " + location + ": " + e);
            return false;
        }
    }
}
