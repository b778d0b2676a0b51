package cytarel;

/**
 * Stands in for the host game's model location: a resource location and a variant, written
 * "domain:path#variant".
 */
public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(location);
        // Variant kept as given; the game's lowercases it.
        this.variant = variant;
    }

    public String getVariant() {
        return variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
