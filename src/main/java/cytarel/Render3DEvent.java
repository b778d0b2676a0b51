package cytarel;

/**
 * Extends Event directly, unlike Render2DEvent, which is a RenderEvent.
 */
public class Render3DEvent extends Event<Render3DEvent> {
}
