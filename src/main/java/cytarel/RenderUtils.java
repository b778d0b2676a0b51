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
        // The true flag keeps the alpha byte; without it the colour would be opaque.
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
        // Size becomes corners: x 10 and width 5 give right 15.
        drawRect(x, y, x + width, y + height, color.getRGB());
    }

    /** Fills a rectangle of the given size whose corners are rounded with the given radius. */
    public static void drawRect(double x, double y, double width, double height, double radius, Color color) {
        // Clamped to half the shorter side so opposite arcs never cross: width 20, height 10,
        // radius 8 becomes 5.
        radius = Math.min(radius, Math.min(width, height) / 2);
        // Corner n sweeps n*90 to n*90+90 degrees with y down, starting bottom right; each arc has
        // seven vertices, 15 degrees apart.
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
        // Steps of 10 degrees, stopping at the last multiple at or below degrees; 360 gives 37
        // vertices and closes the circle.
        for (int step = 0; step <= degrees; step += 10) {
            GL11.glVertex2d(x + radius + Math.cos(Math.toRadians(step)) * radius, y + radius + Math.sin(Math.toRadians(step)) * radius);
        }
        GL11.glEnd();
        end();
    }

    /** The key of the font of that size in the game's font registry. */
    public static Integer getFontKey(int size) {
        // The size itself is the key.
        return size;
    }

    private static void begin(Color color) {
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        color(color);
    }

    private static void end() {
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    /** Sets the GL colour to an RGB colour with its own alpha. */
    public static void glColor(int color, float alpha) {
        // Alpha comes from the argument; the top byte of color is ignored.
        GlStateManager.color((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, alpha);
    }

    public static void color(Color color) {
        GlStateManager.color(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, color.getAlpha() / 255F);
    }

    /** Fills the rectangle from the start colour on the left to the end colour on the right, at the given opacity. */
    public static void drawGradientRect(double left, double top, double right, double bottom, int startColor, int endColor, float alpha) {
        begin(Color.WHITE);
        GL11.glBegin(GL11.GL_QUADS);
        for (int corner = 0; corner < 4; corner++) {
            // Corners 0 and 1 take the left edge and startColor, 2 and 3 the right edge and
            // endColor.
            int color = corner < 2 ? startColor : endColor;
            // The unsigned shift keeps the alpha byte positive: byte 0x80 at alpha 0.5 gives about
            // 0.25.
            glColor(color, (color >>> 24) / 255F * alpha);
            GL11.glVertex2d(corner < 2 ? left : right, corner == 0 || corner == 3 ? top : bottom);
        }
        GL11.glEnd();
        end();
    }

    /**
     * Draws the part of a texture from u, v (uWidth by vHeight of a tileWidth by tileHeight
     * texture) scaled to width by height, in the current colour and texture.
     */
    public static void drawScaledCustomSizeModalRect(double x, double y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
        // Binds no texture and changes no state. Example: u 8 and uWidth 8 of a 64-wide tile give
        // s from 0.125 to 0.25.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u / tileWidth, (v + vHeight) / tileHeight);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2f((u + uWidth) / tileWidth, (v + vHeight) / tileHeight);
        GL11.glVertex2d(x + width, y + height);
        GL11.glTexCoord2f((u + uWidth) / tileWidth, v / tileHeight);
        GL11.glVertex2d(x + width, y);
        GL11.glTexCoord2f(u / tileWidth, v / tileHeight);
        GL11.glVertex2d(x, y);
        GL11.glEnd();
    }

    /** A part of the player's skin; the game stand-in has no skin textures, so the part shows in the current colour. */
    public static void drawPlayerHead(double x, double y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight, EntityPlayer player) {
        drawScaledCustomSizeModalRect(x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);
    }

    /** Sets up drawing lines and flat shapes over the world: no texture or depth test, with blending. */
    public static void updateRenderState() {
        // Each call needs a matching restoreRenderState, or the pushed attributes stay on the
        // stack.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LINE_BIT);
        GlStateManager.disableTexture2D();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GlStateManager.enableBlend();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
    }

    public static void restoreRenderState() {
        GL11.glPopAttrib();
    }

    /** The time, offset by some milliseconds, as a step of the 3.6 second colour cycle. */
    public static int offset(int delay) {
        // Example: a time and delay summing to 7200 ms give step 0; steps run 0 to 3599.
        return (int) ((System.currentTimeMillis() + delay) % 3600);
    }

    /** The colour of that step of the cycle through the hues. */
    public static Color getColor(int step) {
        // Step 900 gives hue 0.25.
        return Color.getHSBColor(step / 3600F, 0.7F, 1.0F);
    }

    /** The colour opposite that step's, darker. */
    public static Color getSecondaryColor(int step) {
        // Step 900 gives hue 0.75; hues past 1 wrap around, so step 3000 gives about 0.33.
        return Color.getHSBColor(step / 3600F + 0.5F, 0.7F, 0.8F);
    }
}
