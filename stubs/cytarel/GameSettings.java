package cytarel;

/**
 * Stands in for the host game's options: the render distance in chunks and whether chunks are
 * drawn from vertex buffers (the system property cytarel.useVbo) or display lists.
 */
public class GameSettings {
    public int renderDistance = 2;
    public boolean useVbo = Boolean.getBoolean("cytarel.useVbo");
}
