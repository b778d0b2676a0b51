package cytarel;

/**
 * Stands in for the host game's options: the render distance in chunks and whether chunks are
 * drawn from vertex buffers (the system property cytarel.useVbo) or display lists.
 */
public class GameSettings {
    public int renderDistance = 2;
    /** 0 first person, 1 seen from behind. */
    public int thirdPersonView;
    /** Whether a block of several models shows the one its position picks. */
    public boolean renderBlockModels = true;
    public boolean useVbo = Boolean.getBoolean("cytarel.useVbo");
}
