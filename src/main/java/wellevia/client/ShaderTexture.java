package wellevia.client;

import cytarel.FilteredTexture;
import cytarel.ResourceManager;

public class ShaderTexture extends FilteredTexture
{
    public ShaderTexture()
    {
        super();
        // Loads at construction with null, which works because loadTexture builds its image in
        // code and never uses the resource manager.
        this.loadTexture(null);
    }

    @Override
    public void loadTexture(ResourceManager resourceManager)
    {
        // single white pixel
        int i = 1;
        int j = -1;
        int[] aint = ShadersTex.createIntImage(i, j);

        ShadersTex.setupTexture(
                this.getGlTextureId(),
                aint, 1, 1, false, false);
    }
}
