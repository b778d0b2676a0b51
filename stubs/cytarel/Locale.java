package cytarel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host game's language table: the lines "key=value" of lang/CODE.lang in every
 * domain of the resource manager; a key with no line translates to itself.
 */
public class Locale {
    Map<String, String> properties = new HashMap<>();

    public synchronized void loadLocaleDataFiles(ResourceManager resourceManager, List<String> languages) {
        properties.clear();
        for (String language : languages) {
            for (String domain : resourceManager.getResourceDomains()) {
                try {
                    for (Resource resource : resourceManager.getAllResources(new ResourceLocation(domain, "lang/" + language + ".lang"))) {
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(resource.getInputStream(), StandardCharsets.UTF_8))) {
                            // Values are kept as written here, while the host game also turns %d
                            // and %f placeholders into %s.
                            reader.lines().filter(line -> !line.startsWith("#") && line.contains("=")).forEach(line -> properties.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
                        }
                    }
                } catch (IOException absent) {
                    // this domain has no file for the language
                }
            }
        }
    }

    public String translate(String key, Object[] parameters) {
        String text = properties.getOrDefault(key, key);
        try {
            return String.format(text, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + text;
        }
    }
}
