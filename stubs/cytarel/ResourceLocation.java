package cytarel;

/**
 * Stands in for the host game's resource location: a domain ("minecraft" when none is given) and a
 * path, written "domain:path".
 */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase();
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
        return other instanceof ResourceLocation && other.toString().equals(toString());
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
