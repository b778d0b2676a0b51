package cytarel;

/**
 * Stands in for the host game's entity render manager: where the camera is this frame (the
 * player's position between the last tick and this one) and where it looks.
 */
public class RenderManager {
    public double renderPosX, renderPosY, renderPosZ, viewerPosX, viewerPosY, viewerPosZ;
    public float playerViewX, playerViewY;
}
