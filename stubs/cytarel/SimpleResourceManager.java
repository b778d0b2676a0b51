package cytarel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stands in for the host game's resource manager: a resource "domain:path" is the file
 * assets/domain/path of the resource-pack folder that the system property cytarel.resourcePack
 * names, else of the classpath (the game's own assets). Its metadata is the JSON file beside it
 * named path.mcmeta; the "texture" section gives blur and clamp.
 */
public class SimpleResourceManager implements ResourceManager {
    @Override
    public Set<String> getResourceDomains() {
        return Collections.singleton("minecraft");
    }

    @Override
    public Resource getResource(ResourceLocation location) throws IOException {
        String path = "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        String pack = System.getProperty("cytarel.resourcePack");
        if (pack != null && new File(pack, path).isFile()) {
            return new FileResource(location, pack, new FileInputStream(new File(pack, path)), open(new File(pack, path + ".mcmeta")));
        }
        InputStream stream = SimpleResourceManager.class.getResourceAsStream("/" + path);
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        return new FileResource(location, "default", stream, SimpleResourceManager.class.getResourceAsStream("/" + path + ".mcmeta"));
    }

    private static InputStream open(File file) throws IOException {
        return file.isFile() ? new FileInputStream(file) : null;
    }

    @Override
    public List<Resource> getAllResources(ResourceLocation location) throws IOException {
        List<Resource> resources = new ArrayList<>();
        resources.add(getResource(location));
        return resources;
    }

    private static class FileResource implements Resource {
        private final ResourceLocation location;
        private final String packName;
        private final InputStream stream;
        private JsonObject metadata;

        FileResource(ResourceLocation location, String packName, InputStream stream, InputStream metadata) throws IOException {
            this.location = location;
            this.packName = packName;
            this.stream = stream;
            if (metadata != null) {
                try (InputStreamReader reader = new InputStreamReader(metadata, "UTF-8")) {
                    this.metadata = new JsonParser().parse(reader).getAsJsonObject();
                }
            }
        }

        public ResourceLocation getResourceLocation() {
            return location;
        }

        public InputStream getInputStream() {
            return stream;
        }

        public boolean hasMetadata() {
            return metadata != null;
        }

        @SuppressWarnings("unchecked")
        public <T extends MetadataSection> T getMetadata(String sectionName) {
            JsonObject section = metadata == null ? null : metadata.getAsJsonObject(sectionName);
            if (section == null || !sectionName.equals("texture")) {
                return null;
            }
            return (T) new TextureMetadataSection(section.has("blur") && section.get("blur").getAsBoolean(), section.has("clamp") && section.get("clamp").getAsBoolean());
        }

        public String getResourcePackName() {
            return packName;
        }
    }
}
