package cytarel;

import java.io.IOException;

/**
 * Texture contract: filtering, binding, loading from resources, GL id lookup and state.
 */
public interface TextureHandle {
   void setFilter(boolean mipmap, boolean blur);

   void bind();

   void loadTexture(ResourceManager resourceManager) throws IOException;

   int getGlTextureId();

   wellevia.client.IllIllIlIIIllIIlIIllIIlllIIlllIIllIlllIIlIIllIIlllIlIllIIIllIllIIlllIlllIIlIIlIllIIllIlllIlllIIlIIlIIlIIlIIlllIllIIlIllIIIlllIIllIIIlIIIlllIlIIIlIlIlIIllIIIlIIllIlIIlIlIllIIlllIIllIIIlllIIllIIlIllIllIIllIllIIlllIIlIll getState();
}
