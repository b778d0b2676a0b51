package cytarel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import org.lwjgl.opengl.GL11;

/**
 * Text in a TrueType font: the first 256 characters are drawn once into a texture, each with 4
 * pixels of room on either side, and each character of a text is a quad of its glyph.
 */
public abstract class BaseFontRenderer {
    protected final ResourceLocation fontLocation;
    protected final TextureManager textureManager;
    protected Font font;
    protected int fontHeight;
    protected DynamicTexture texture;
    protected final Glyph[] glyphTable = new Glyph[256];
    /** The colours of the codes 0 to f, then their shadows, a quarter as bright. */
    protected final int[] colorCodes = new int[32];

    protected BaseFontRenderer(ResourceLocation fontLocation, TextureManager textureManager) {
        this.fontLocation = fontLocation;
        this.textureManager = textureManager;
        // Entries 16 to 31 repeat codes 0 to 15, because codeColor ignores bit 4. Shifting right
        // by 2 and masking with 0x3F per channel keeps the channels apart: 0xFFAA00 becomes
        // 0x3F2A00.
        for (int i = 0; i < 32; i++) {
            colorCodes[i] = i >= 16 ? codeColor(i) >> 2 & 0x3F3F3F : codeColor(i);
        }
    }

    /** 0xRRGGBB of colour code i (0 to 31) at full brightness: its bits are red, green, blue and bright; 6 is gold. */
    static int codeColor(int i) {
        // Bit 3 adds 85 to each channel, so i = 12 gives 0xFF5555. Only i == 6 gets the extra red,
        // giving 0xFFAA00. Its shadow at 22 is therefore built from 0xAAAA00 and comes out as
        // 0x2A2A00.
        int base = (i >> 3 & 1) * 85;
        return ((i >> 2 & 1) * 170 + base + (i == 6 ? 85 : 0)) << 16 | ((i >> 1 & 1) * 170 + base) << 8 | (i & 1) * 170 + base;
    }

    public abstract int drawString(String text, double x, double y, int color, boolean dropShadow);

    public abstract int drawGradientString(String text, float x, float y, int startColor, int endColor, float length, boolean dropShadow);

    protected abstract float renderString(String text, float x, float y, int color, boolean dropShadow);

    public abstract float getStringWidth(String text);

    protected abstract void loadFont(ResourceLocation location) throws FontFormatException, IOException;

    /** Lays the glyphs out in rows into an image as tall as they need and uploads it. */
    protected DynamicTexture setupTexture(Font font, boolean antiAlias, boolean fractionalMetrics, Glyph[] glyphs) {
        // This 1x1 image exists only to supply metrics for sizing.
        Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        FontMetrics metrics = measure.getFontMetrics(font);
        int size = 512;
        int x = 0;
        int y = 0;
        // The 2 leaves a pixel above each glyph, matching the + 1 where it is drawn.
        int height = metrics.getHeight() + 2;
        for (int c = 0; c < glyphs.length; c++) {
            // The 8 gives 4 pixels on each side, matching the + 4 where the glyph is drawn.
            int width = metrics.charWidth((char) c) + 8;
            // A glyph that would pass the 512-pixel row width starts a new row.
            if (x + width > size) {
                x = 0;
                y += height;
            }
            glyphs[c] = new Glyph(x, y, width, height);
            x += width;
        }
        // This is the smallest power of two not below the used height: rows ending at 300 give
        // 512, and rows ending at 256 give 256.
        int imageHeight = Integer.highestOneBit(y + height - 1) * 2;
        BufferedImage image = new BufferedImage(size, imageHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setFont(font);
        graphics.setColor(Color.WHITE);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        for (int c = 0; c < glyphs.length; c++) {
            // The texture size is set only here, because the image height is known only after
            // every row has been placed.
            glyphs[c].textureWidth = size;
            glyphs[c].textureHeight = imageHeight;
            // Text is drawn from the baseline, so the ascent is added to the glyph's top.
            graphics.drawString(String.valueOf((char) c), glyphs[c].x + 4, glyphs[c].y + 1 + metrics.getAscent());
        }
        graphics.dispose();
        DynamicTexture texture = new DynamicTexture(image);
        // Filtering is linear only when anti-aliased, and no mipmaps are made.
        texture.setBlurMipmap(antiAlias, false);
        return texture;
    }

    /** The glyph's quad at x, y as four vertices of a triangle strip. */
    protected void drawChar(Glyph[] glyphs, char c, float x, float y) {
        // c must be below glyphs.length, which is 256 for glyphTable, or this lookup throws.
        Glyph glyph = glyphs[c];
        float u = (float) glyph.x / glyph.textureWidth;
        float v = (float) glyph.y / glyph.textureHeight;
        float u2 = (float) (glyph.x + glyph.width) / glyph.textureWidth;
        float v2 = (float) (glyph.y + glyph.height) / glyph.textureHeight;
        // The vertices go top-left, bottom-left, top-right, bottom-right, making two triangles.
        // The caller must already have begun the strip and bound the texture.
        GL11.glTexCoord2f(u, v);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(u, v2);
        GL11.glVertex2f(x, y + glyph.height);
        GL11.glTexCoord2f(u2, v);
        GL11.glVertex2f(x + glyph.width, y);
        GL11.glTexCoord2f(u2, v2);
        GL11.glVertex2f(x + glyph.width, y + glyph.height);
    }

    public static class Glyph {
        public final int x;
        public final int y;
        public final int width;
        public final int height;
        /**
         * These stay zero until setupTexture's second loop sets them, and drawChar divides by
         * them.
         */
        int textureWidth;
        int textureHeight;

        Glyph(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
