package cytarel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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
        InputStream stream = open(path);
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        JsonObject metadata = null;
        try (InputStream meta = open(path + ".mcmeta")) {
            if (meta != null) {
                metadata = new JsonParser().parse(new InputStreamReader(meta, "UTF-8")).getAsJsonObject();
            }
        }
        JsonObject sections = metadata;
        return new Resource() {
            public ResourceLocation getResourceLocation() {
                return location;
            }

            public InputStream getInputStream() {
                return stream;
            }

            public boolean hasMetadata() {
                return sections != null;
            }

            @SuppressWarnings("unchecked")
            public <T extends MetadataSection> T getMetadata(String name) {
                JsonObject section = sections == null || !name.equals("texture") ? null : sections.getAsJsonObject(name);
                return section == null ? null : (T) new TextureMetadataSection(section.has("blur") && section.get("blur").getAsBoolean(), section.has("clamp") && section.get("clamp").getAsBoolean());
            }

            public String getResourcePackName() {
                return System.getProperty("cytarel.resourcePack", "default");
            }
        };
    }

    private static InputStream open(String path) throws IOException {
        String pack = System.getProperty("cytarel.resourcePack");
        if (pack != null && new File(pack, path).isFile()) {
            return new FileInputStream(new File(pack, path));
        }
        return SimpleResourceManager.class.getResourceAsStream("/" + path);
    }

    @Override
    public List<Resource> getAllResources(ResourceLocation location) throws IOException {
        return Collections.singletonList(getResource(location));
    }
}
