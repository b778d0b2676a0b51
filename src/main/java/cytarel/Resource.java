/*
 * Describes one loaded resource: its location, content stream, optional metadata sections and
 * source pack name.
 */
package cytarel;

import java.io.InputStream;

public interface Resource
{
    ResourceLocation getResourceLocation();

    InputStream getInputStream();

    boolean hasMetadata();

    <T extends MetadataSection> T getMetadata(String sectionName);

    String getResourcePackName();
}
