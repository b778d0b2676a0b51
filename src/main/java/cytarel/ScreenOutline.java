package cytarel;

import java.awt.Color;

import javax.vecmath.Vector3d;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

// Draws outlines in screen space and projects world points to screen coordinates.
public class ScreenOutline extends RenderBase {
    /**
     * Prepares the OpenGL pipeline for overlay drawing.
     */
    public static void beginOverlay() {
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // With depth testing and depth writes off, the overlay draws over the scene without hiding
        // later geometry.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
    }

    /**
     * Restores OpenGL states.
     */
    public static void endOverlay() {
        // These states are set to fixed values, not to whatever they were before beginOverlay.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Helper function to draw an outline made of corner segments.
     *
     * @param width
     *            Width of the outline.
     * @param height
     *            Height of the outline.
     * @param lineWidth
     *            Thickness of the drawn lines.
     * @param offset
     *            Offset subtracted from the x and y positions.
     * @param c
     *            Color of the lines.
     */
    public static void drawOutline(float width, float height, float lineWidth, float offset, Color c) {
        RenderUtils.drawRect(-width / 2.f - offset, -offset, width / 2.f, lineWidth, c);
        RenderUtils.drawRect(width / 2.f - offset, -offset, -width / 2.f, lineWidth, c);
        RenderUtils.drawRect(width / 2.f - offset, height - offset, -width / 2.f, lineWidth, c);
        RenderUtils.drawRect(-width / 2.f - offset, height - offset, width / 2.f, lineWidth, c);
        RenderUtils.drawRect(-width / 2.f - offset, height - offset, lineWidth, -height / 2.f, c);
        RenderUtils.drawRect(width / 2.f - lineWidth - offset, height - offset, lineWidth,
                -height / 2.f, c);
        RenderUtils.drawRect(width / 2.f - lineWidth - offset, -offset, lineWidth, height / 2.f, c);
        RenderUtils.drawRect(-width / 2.f - offset, -offset, lineWidth, height / 2.f, c);
    }

    /**
     * Projects a 3D point to window coordinates, with x and y divided by the scale factor and y
     * measured from the top of the display.
     *
     * @param scaleFactor
     *            Scale factor.
     * @param x
     *            X position.
     * @param y
     *            Y position.
     * @param z
     *            Z position.
     * @return The projected point, or null if the projection failed.
     */
    private Vector3d project(int scaleFactor, double x, double y, double z) {
        // The matrices are read at call time, so the result depends on the transforms current when
        // this is called.
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelViewMatrix);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projectionMatrix);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);

        // A false result from gluProject yields null, so callers must check for it.
        if (GLU.gluProject((float) x, (float) y, (float) z, modelViewMatrix, projectionMatrix,
                viewport, winPos)) {
            // gluProject measures y up from the bottom of the window, so it is flipped to count
            // down from the top. For example, a height of 480, a window y of 100 and a scale of 2
            // give (480 - 100) / 2 = 190. Depth in z is left unscaled.
            return new Vector3d(winPos.get(0) / scaleFactor,
                    (Display.getHeight() - winPos.get(1)) / scaleFactor, winPos.get(2));
        }
        return null;
    }
}
