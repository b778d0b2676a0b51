package cytarel;

/**
 * Stands in for the host game's render environment: the vertex builder that block models are
 * drawn into outside a chunk's build (the breaking stages over the blocks being broken), the
 * tessellator's.
 */
public class RenderEnv {
    private static final RenderEnv INSTANCE = new RenderEnv();

    public static RenderEnv getInstance() {
        return INSTANCE;
    }

    public WorldRenderer getBlockModel() {
        return Tessellator.getInstance().getWorldRenderer();
    }
}
