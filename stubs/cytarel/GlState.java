package cytarel;

/**
 * Stands in for the host game's GL wrapper under the name that Framebuffer, VertexBuffer, the
 * textures and the particles call it by: the state calls of GlStateManager and the buffer calls of
 * OpenGlHelper.
 */
public class GlState extends OpenGlHelper {
}
