package cytarel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for the host game's resource manager: the packs in order, a later pack hiding what an
 * earlier one holds; a reload takes the new packs and tells each registered listener.
 */
public class SimpleResourceManager implements ReloadableResourceManager {
    private final MetadataSerializer metadataSerializer;
    private final List<ResourcePack> packs = new ArrayList<>();
    private final List<ResourceReloadListener> listeners = new ArrayList<>();

    public SimpleResourceManager(MetadataSerializer metadataSerializer) {
        this.metadataSerializer = metadataSerializer;
    }

    @Override
    public Set<String> getResourceDomains() {
        Set<String> domains = new LinkedHashSet<>();
        packs.forEach(pack -> domains.addAll(pack.getResourceDomains()));
        return domains;
    }

    @Override
    public Resource getResource(ResourceLocation location) throws IOException {
        // Asks every pack, whatever the location's domain; the game only asks the packs that hold
        // that domain.
        for (int i = packs.size() - 1; i >= 0; i--) {
            if (packs.get(i).resourceExists(location)) {
                return new SimpleResource(packs.get(i), location, packs.get(i).getInputStream(location), metadataSerializer);
            }
        }
        throw new FileNotFoundException(location.toString());
    }

    /** The resource from every pack that holds it, the first pack's first. */
    @Override
    public List<Resource> getAllResources(ResourceLocation location) throws IOException {
        List<Resource> resources = new ArrayList<>();
        for (ResourcePack pack : packs) {
            if (pack.resourceExists(location)) {
                resources.add(new SimpleResource(pack, location, pack.getInputStream(location), metadataSerializer));
            }
        }
        if (resources.isEmpty()) {
            throw new FileNotFoundException(location.toString());
        }
        return resources;
    }

    @Override
    public void reloadResources(List<ResourcePack> resourcePacks) {
        packs.clear();
        packs.addAll(resourcePacks);
        listeners.forEach(listener -> listener.onResourceManagerReload(this));
    }

    /** The listener is also told at once, with the packs there are. */
    @Override
    public void registerReloadListener(ResourceReloadListener reloadListener) {
        listeners.add(reloadListener);
        reloadListener.onResourceManagerReload(this);
    }
}
