/*
 * Contract for GL textures: filtering state, resource loading, GL id and shader texture ids.
 */
package cytarel;

import java.io.IOException;

public interface TextureHandle {
   void setBlurMipmap(boolean blur, boolean mipmap);

   void restoreLastBlurMipmap();

   void loadTexture(ResourceManager resourceManager) throws IOException;

   int getGlTextureId();

   wellevia.client.ShaderTextures getMultiTexId();
}
