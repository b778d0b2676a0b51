/*
 * On each resource reload, reads the grass colormap image through the given manager and passes its
 * pixel data to ColorizerGrass.
 */
package cytarel;

import java.io.IOException;

public class GrassColormapReloader implements ResourceReloadListener
{
    private static final ResourceLocation GRASS_LOCATION = new ResourceLocation("textures/colormap/grass.png");

    @Override
    public void onResourceManagerReload(ResourceManager resourceManager)
    {
        try
        {
            ColorizerGrass.setColormap(TextureUtil.readImageData(resourceManager, GRASS_LOCATION));
        }
        catch (IOException ignored)
        {
            // An IOException skips setColormap, so whatever colormap was set before stays in use.
            ;
        }
    }
}
