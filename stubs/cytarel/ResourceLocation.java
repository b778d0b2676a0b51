package cytarel;

/**
 * Stands in for the host game's resource name: a path in the game's resources.
 */
public class ResourceLocation {
    private final String path;

    public ResourceLocation(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
