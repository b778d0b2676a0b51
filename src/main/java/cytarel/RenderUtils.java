package cytarel;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * 2D drawing for the HUD: plain and rounded rectangles, and the keys of the font registry.
 */
public final class RenderUtils {
    private RenderUtils() {
    }

    /** Fills the rectangle between two corners with an ARGB colour. */
    public static void drawRect(double left, double top, double right, double bottom, int color) {
        begin(new Color(color, true));
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        GL11.glEnd();
        end();
    }

    /** Fills a rectangle of the given size, at x, y, with a colour. */
    public static void drawRect(double x, double y, double width, double height, Color color) {
        drawRect(x, y, x + width, y + height, color.getRGB());
    }

    /** Fills a rectangle of the given size whose corners are rounded with the given radius. */
    public static void drawRect(double x, double y, double width, double height, double radius, Color color) {
        radius = Math.min(radius, Math.min(width, height) / 2);
        double[][] centres = {{x + width - radius, y + height - radius}, {x + radius, y + height - radius}, {x + radius, y + radius}, {x + width - radius, y + radius}};
        begin(color);
        GL11.glBegin(GL11.GL_POLYGON);
        for (int corner = 0; corner < 4; corner++) {
            for (int degrees = corner * 90; degrees <= corner * 90 + 90; degrees += 15) {
                GL11.glVertex2d(centres[corner][0] + Math.cos(Math.toRadians(degrees)) * radius, centres[corner][1] + Math.sin(Math.toRadians(degrees)) * radius);
            }
        }
        GL11.glEnd();
        end();
    }

    /**
     * Draws a circle of the given diameter whose bounding square has its top left at x, y: filled,
     * or its outline, over the given number of degrees.
     */
    public static void drawCircle(double x, double y, double diameter, double degrees, boolean filled, Color color) {
        double radius = diameter / 2;
        begin(color);
        GL11.glBegin(filled ? GL11.GL_POLYGON : GL11.GL_LINE_STRIP);
        for (int step = 0; step <= degrees; step += 10) {
            GL11.glVertex2d(x + radius + Math.cos(Math.toRadians(step)) * radius, y + radius + Math.sin(Math.toRadians(step)) * radius);
        }
        GL11.glEnd();
        end();
    }

    /** The key of the font of that size in the game's font registry. */
    public static Integer getFontKey(int size) {
        return size;
    }

    private static void begin(Color color) {
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.color(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
    }

    private static void end() {
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }
}
