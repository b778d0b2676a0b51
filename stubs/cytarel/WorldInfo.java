package cytarel;

/**
 * Stands in for the host game's world info: here only whether the world is paused.
 */
public class WorldInfo {
    public boolean paused;

    public boolean isPaused() {
        return paused;
    }
}
