package cytarel;

/**
 * Stands in for the host game's resource location: a domain and a path, written "domain:path";
 * without a domain it is the game's own.
 */
public class ResourceLocation {
    public static final String DEFAULT_DOMAIN = "minecraft";
    private final String domain;
    private final String path;

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : DEFAULT_DOMAIN, location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        this.domain = domain.isEmpty() ? DEFAULT_DOMAIN : domain.toLowerCase();
        this.path = path;
    }

    public String getResourceDomain() {
        return domain;
    }

    public String getResourcePath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
