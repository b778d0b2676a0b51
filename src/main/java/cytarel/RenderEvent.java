package cytarel;

/**
 * Render2DEvent extends this type.
 */
public class RenderEvent extends Event<RenderEvent> {
}
