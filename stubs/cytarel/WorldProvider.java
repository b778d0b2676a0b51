package cytarel;

/**
 * Stands in for the host game's dimension of a world: whether it has sky light.
 */
public class WorldProvider {
    private final boolean skyLight;

    public WorldProvider(boolean skyLight) {
        this.skyLight = skyLight;
    }

    public boolean hasSkyLight() {
        return skyLight;
    }
}
