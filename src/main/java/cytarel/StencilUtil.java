/*
 * Wraps OpenGL stencil state for masking. Call beginStencil, then setupStencilWrite while drawing
 * the mask shape, then setupStencilTest while drawing content clipped to that shape, then
 * endStencil.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public final class StencilUtil {
    public static void beginStencil() {
        GL11.glEnable(GL11.GL_STENCIL_TEST);
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
    }

    public static void endStencil() {
        // glClear respects the stencil write mask, so the mask is opened to 0xFF before clearing
        // and closed again afterwards.
        GL11.glStencilMask(0xFF);
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
        GL11.glStencilMask(0x00);
        GL11.glDisable(GL11.GL_STENCIL_TEST);
    }

    public static void setupStencilWrite() {
        GL11.glStencilFunc(GL11.GL_ALWAYS, 0x14, 0xFF);
        GL11.glStencilOp(GL11.GL_REPLACE, GL11.GL_REPLACE, GL11.GL_REPLACE);
        GL11.glStencilMask(0xFF);
    }

    public static void setupStencilTest() {
        GL11.glStencilFunc(GL11.GL_EQUAL, 0x14, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
        GL11.glStencilMask(0x00);
    }

    private StencilUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
