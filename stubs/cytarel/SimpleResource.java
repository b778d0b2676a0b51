package cytarel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

/**
 * Stands in for the host game's resource: the open stream of one file of a pack, and the
 * sections of the file's ".mcmeta" companion in the same pack.
 */
public class SimpleResource implements Resource {
    private final ResourcePack pack;
    private final ResourceLocation location;
    private final InputStream stream;
    private final MetadataSerializer metadataSerializer;

    public SimpleResource(ResourcePack pack, ResourceLocation location, InputStream stream, MetadataSerializer metadataSerializer) {
        this.pack = pack;
        this.location = location;
        this.stream = stream;
        this.metadataSerializer = metadataSerializer;
    }

    private ResourceLocation metadataLocation() {
        return new ResourceLocation(location.getResourceDomain(), location.getResourcePath() + ".mcmeta");
    }

    @Override
    public ResourceLocation getResourceLocation() {
        return location;
    }

    @Override
    public InputStream getInputStream() {
        return stream;
    }

    @Override
    public boolean hasMetadata() {
        return pack.resourceExists(metadataLocation());
    }

    /** The section of that name, or null; a metadata file that cannot be read throws. */
    @Override
    public <T extends MetadataSection> T getMetadata(String sectionName) {
        if (!hasMetadata()) {
            return null;
        }
        // Reopens and parses the .mcmeta file on each call; the game's resource reads it once and
        // keeps it.
        try (InputStream in = pack.getInputStream(metadataLocation())) {
            return metadataSerializer.parseMetadataSection(sectionName, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String getResourcePackName() {
        return pack.getPackName();
    }
}
