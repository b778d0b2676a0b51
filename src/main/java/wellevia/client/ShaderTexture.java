/*
 * Placeholder texture of one pixel, built and uploaded through ShadersTex when the object is
 * constructed.
 */
package wellevia.client;

import cytarel.FilteredTexture;
import cytarel.ResourceManager;

public class ShaderTexture extends FilteredTexture
{
    public ShaderTexture()
    {
        super();
        // loadTexture below never reads its resource manager, so passing null is harmless.
        this.loadTexture(null);
    }

    @Override
    public void loadTexture(ResourceManager resourceManager)
    {
        // single white pixel
        int[] image = ShadersTex.createIntImage(1, -1);

        ShadersTex.setupTexture(
                this.getGlTextureId(),
                image, 1, 1, false, false);
    }
}
