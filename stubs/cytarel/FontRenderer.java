/*
 * Each draw renders the text with AWT into a new image and copies it as RGBA bytes into a new GL
 * texture. It then draws one quad the size of the text and deletes the texture.
 */
package cytarel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's font renderer: it draws text with a system font through AWT into a
 * texture, drawn as a quad where the text goes. Formatting codes are left out; the font draws
 * Unicode and right-to-left text itself, so the unicode and bidi flags are only kept. The colour of
 * a code (0 to f) is as the game's.
 */
public class FontRenderer {
    public final int FONT_HEIGHT;
    private final Font font;
    private final FontMetrics metrics;

    public boolean unicodeFlag;
    public boolean bidiFlag;

    public FontRenderer(int size) {
        font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        FONT_HEIGHT = metrics.getHeight();
    }

    public int getStringWidth(String text) {
        return metrics.stringWidth(TextUtil.stripColorCodes(text));
    }

    public void drawText(String text, float x, float y, int color) {
        drawString(text, x, y, color, false);
    }

    public int drawStringWithShadow(String text, float x, float y, int color) {
        return drawString(text, x, y, color, true);
    }

    public void setUnicodeFlag(boolean unicodeFlag) {
        this.unicodeFlag = unicodeFlag;
    }

    public void setBidiFlag(boolean bidiFlag) {
        this.bidiFlag = bidiFlag;
    }

    /** 0xRRGGBB of the colour code, or -1 for a character that is none. */
    public int getColorCode(char code) {
        int i = "0123456789abcdef".indexOf(Character.toLowerCase(code));
        return i < 0 ? -1 : BaseFontRenderer.codeColor(i);
    }

    public int drawString(String text, double x, double y, int color, boolean dropShadow) {
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        if (dropShadow) {
            draw(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        }
        draw(text, x, y, color);
        // Gives the text's width, unlike the game, which gives the x where the drawing ended.
        return getStringWidth(text);
    }

    private void draw(String text, double x, double y, int color) {
        // With the codes removed, the whole text takes the one given colour, unlike the game,
        // where a colour code changes the colour from that point on.
        text = TextUtil.stripColorCodes(text);
        int width = Math.max(1, metrics.stringWidth(text));
        BufferedImage image = new BufferedImage(width, FONT_HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setFont(font);
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, 0, metrics.getAscent());
        graphics.dispose();
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * FONT_HEIGHT * 4);
        for (int row = 0; row < FONT_HEIGHT; row++) {
            for (int column = 0; column < width; column++) {
                int argb = image.getRGB(column, row);
                pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
        }
        pixels.flip();
        int texture = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, FONT_HEIGHT, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        GlStateManager.enableBlend();
        GlStateManager.enableTexture2D();
        GlStateManager.color(1, 1, 1, 1);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2d(x, y + FONT_HEIGHT);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2d(x + width, y + FONT_HEIGHT);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2d(x + width, y);
        GL11.glEnd();
        GL11.glDeleteTextures(texture);
        GlStateManager.disableBlend();
    }
}
