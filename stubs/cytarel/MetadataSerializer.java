package cytarel;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Stands in for the host game's metadata reader: it turns the section of a ".mcmeta" JSON object
 * into the class registered for the section's name.
 */
public class MetadataSerializer {
    private final Gson gson = new Gson();
    private final Map<String, Class<? extends MetadataSection>> types = new HashMap<>();

    public void registerMetadataSectionType(Class<? extends MetadataSection> type, String sectionName) {
        types.put(sectionName, type);
    }

    /** The section of that name, or null when the object has none or no type is registered for it. */
    @SuppressWarnings("unchecked")
    public <T extends MetadataSection> T parseMetadataSection(String sectionName, JsonObject json) {
        Class<? extends MetadataSection> type = types.get(sectionName);
        return type == null || !json.has(sectionName) ? null : (T) gson.fromJson(json.get(sectionName), type);
    }
}
