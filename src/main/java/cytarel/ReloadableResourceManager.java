package cytarel;

import java.util.List;

/**
 * Adds pack replacement and listener registration to the read-only ResourceManager view.
 */
public interface ReloadableResourceManager extends ResourceManager
{

    /**
     * Reloads all existing resources. Args: resourcePacks
     */
    void reloadResources(List<ResourcePack> resourcePacks);

    void registerReloadListener(ResourceReloadListener reloadListener);
}
