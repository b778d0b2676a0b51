package cytarel;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the host game's language manager: the languages that the resource packs'
 * pack.mcmeta files name in their "language" section (code: name, region, bidirectional), read
 * again with the packs (English always among them), and the one chosen. A language's texts are
 * Unicode when more than a tenth of their characters lie beyond the first 256.
 */
public class LanguageManager {
    private final MetadataSerializer serializer;
    private final Map<String, LocaleEntry> languages = new TreeMap<>();
    private String currentCode;

    public static class Metadata extends HashMap<String, LocaleEntry> implements MetadataSection {
    }

    public LanguageManager(MetadataSerializer serializer, String currentCode) {
        this.serializer = serializer;
        this.currentCode = currentCode;
        serializer.registerMetadataSectionType(Metadata.class, "language");
        parseLanguageMetadata(Collections.emptyList());
    }

    public void parseLanguageMetadata(List<ResourcePack> packs) {
        languages.clear();
        languages.put("en_US", new LocaleEntry("en_US", "US", "English", false));
        for (ResourcePack pack : packs) {
            // A pack whose section fails to read is skipped silently; the host game also logs a
            // warning.
            try {
                Metadata metadata = pack.getPackMetadata(serializer, "language");
                if (metadata != null) {
                    metadata.forEach((code, language) -> languages.put(code, language.withCode(code)));
                }
            } catch (IOException | RuntimeException e) {
                // the pack names no languages
            }
        }
    }

    public Collection<LocaleEntry> getLanguages() {
        return languages.values();
    }

    public void setCurrentLanguage(LocaleEntry language) {
        currentCode = language.getLanguageCode();
    }

    public LocaleEntry getCurrentLanguage() {
        return languages.getOrDefault(currentCode, languages.get("en_US"));
    }

    public boolean isCurrentLocaleUnicode() {
        int all = 0;
        int wide = 0;
        for (Object text : I18n.getProperties().values()) {
            all += text.toString().length();
            wide += text.toString().chars().filter(c -> c > 255).count();
        }
        return wide > all / 10.0;
    }

    public boolean isCurrentLanguageBidirectional() {
        return getCurrentLanguage().isBidirectional();
    }
}
