package cytarel;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Both lookups can throw IOException, so callers like GrassColormapReloader must handle failed
 * reads.
 */
public interface ResourceManager
{

    Set<String> getResourceDomains();

    /**
     * Returns a resource based on a ResourceLocation.
     */
    Resource getResource(ResourceLocation location) throws IOException;

    /**
     * Returns all resources associated to the given ResourceLocation
     */
    List<Resource> getAllResources(ResourceLocation location) throws IOException;
}
