package cytarel;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/**
 * One source of files and domains. resourceExists declares no checked exception, so it can test
 * for a file before getInputStream, which can throw IOException.
 */
public interface ResourcePack
{
    /**
     * Returns an InputStream for the specified resource inside the current ResourcePack
     */
    InputStream getInputStream(ResourceLocation location) throws IOException;

    /**
     * Returns true if this ResourcePack contains the given resource.
     */
    boolean resourceExists(ResourceLocation location);

    /**
     * Returns a set of resourceDomains(?) found in this ResourcePack
     */
    Set<String> getResourceDomains();

    /**
     * Gets the pack metadata section with the given name.
     */
    <T extends MetadataSection> T getPackMetadata(MetadataSerializer metadataSerializer, String metadataSectionName) throws IOException;

    /**
     * Returns this pack's icon image.
     */
    BufferedImage getPackImage() throws IOException;

    /**
     * Returns this ResourcePack's name.
     */
    String getPackName();
}
