package cytarel;

/**
 * The 2D pass of a frame, where the HUD is drawn.
 */
public class Render2DEvent extends RenderEvent {
}
