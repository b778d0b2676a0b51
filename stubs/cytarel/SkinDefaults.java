package cytarel;

/**
 * Stands in for the host game's default player skin.
 */
public final class SkinDefaults {
    private static final ResourceLocation DEFAULT = new ResourceLocation("textures/entity/steve.png");

    private SkinDefaults() {
    }

    public static ResourceLocation getDefault() {
        return DEFAULT;
    }
}
