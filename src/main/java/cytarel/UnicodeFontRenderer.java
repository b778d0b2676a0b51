/*
 * Draws text with a TrueType font, loaded through the game resource manager into a glyph texture,
 * and handles section-sign formatting codes and optional color gradients. The constructor loads
 * the font and sets the line height. drawString and drawGradientString draw an offset shadow pass
 * before the main pass. Both, and renderString with equal start and end colors, go through
 * renderGradientString. getStringWidth uses the same per-glyph advance as drawing, so measured and
 * drawn widths agree.
 */
package cytarel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

import org.lwjgl.opengl.GL11;

public class UnicodeFontRenderer extends BaseFontRenderer {
	private int size;

	public UnicodeFontRenderer(ResourceLocation location, TextureManager textureManagerIn, int size) {
		super(location, textureManagerIn);
		this.size = size;
		try {
			loadFont(fontLocation);
		} catch (FontFormatException | IOException e) {
			e.printStackTrace();
		}
		// Integer division rounds size/16 down first, so size 20 gives 9 and any size below 16
		// gives 0.
		this.fontHeight = 9 * (size / 16);
	}

	public int drawStringWithShadow(String text, float x, float y, int color) {
		return drawString(text, x, y, color, true);
	}

	public int drawStringNoShadow(String text, float x, float y, int color) {
		return (int) renderString(text, x, y, color, false);
	}

	@Override
	public int drawGradientString(String text, float x, float y, int startColor, int endColor, float length, boolean dropShadow) {
		GlStateManager.enableAlpha();
		int i;
		if (dropShadow) {
			i = (int) renderGradientString(text, x + 0.9F, y + 0.5F, startColor, endColor, length, true);
			i = (int) Math.max(i, renderGradientString(text, x, y, startColor, endColor, length, false));
		} else {
			i = (int) renderGradientString(text, x, y, startColor, endColor, length, false);
		}
		return i;
	}

	@Override
	public int drawString(String text, double x, double y, int color, boolean dropShadow) {
		GlStateManager.enableAlpha();
		int i;
		if (dropShadow) {
			i = (int) renderString(text, (float) x + 0.9F, (float) y + 0.5F, color, true);
			// The shadow pass is 0.9 units further right, so the larger result is the one
			// reported.
			i = (int) Math.max(i, renderString(text, (float) x, (float) y, color, false));
		} else {
			i = (int) renderString(text, (float) x, (float) y, color, false);
		}
		return i;
	}

	public float renderGradientString(String text, double x, double y, int startColor, int endColor, double length, boolean dropShadow) {
		x -= 1.0F;
		boolean flag = endColor == startColor;
		// A length of -1 spreads the gradient over the whole text length.
		boolean flag1 = length == -1.0F;
		if (text == null) {
			return 0.0F;
		}
		if (startColor == 553648127) {
			startColor = 16777215;
		}
		// A color whose top six alpha bits are clear becomes opaque, so 0x00FF0000 is drawn as
		// 0xFFFF0000.
		if ((startColor & 0xfc000000) == 0) {
			startColor |= 255 << 24;
		}
		if (dropShadow) {
			// The shadow keeps its alpha and cuts each channel to a quarter; for example,
			// 0xFFFFFFFF becomes 0xFF3F3F3F.
			startColor = (startColor & 16579836) >> 2 | startColor & -16777216;
		}
		if (!flag) {
			if (endColor == 553648127) {
				endColor = 16777215;
			}
			if ((endColor & 0xfc000000) == 0) {
				endColor |= 255 << 24;
			}
			if (dropShadow) {
				endColor = (endColor & 16579836) >> 2 | endColor & -16777216;
			}
		}
		BaseFontRenderer.Glyph[] currentData = glyphTable;
		float a = (startColor >> 24 & 0xFF) / 255.0F;
		float r = (startColor >> 16 & 0xFF) / 255.0F;
		float g = (startColor >> 8 & 0xFF) / 255.0F;
		float b = (startColor & 0xFF) / 255.0F;
		float a1 = a;
		float r1 = r;
		float g1 = g;
		float b1 = b;
		if (!flag) {
			a1 = (endColor >> 24 & 0xFF) / 255.0F;
			r1 = (endColor >> 16 & 0xFF) / 255.0F;
			g1 = (endColor >> 8 & 0xFF) / 255.0F;
			b1 = (endColor & 0xFF) / 255.0F;
		}
		// Glyphs are laid out at double resolution and scaled down by half.
		x *= 2.0F;
		// Doubling matches the 0.5 scale below, so glyph advances are added in doubled units.
		y = (y - 3.0F) * 2.0F;
		GL11.glPushMatrix();
		GlStateManager.scale(0.5, 0.5, 0.5);
		GlStateManager.enableBlend();
		GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GlStateManager.color(r, g, b, a);
		GlStateManager.enableTexture2D();
		GlStateManager.bindTexture(texture.getGlTextureId());
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getGlTextureId());
		for (int index = 0; index < text.length(); index++) {
			char character = text.charAt(index);
			if (character == '\u00a7') {
				// If the section sign is the last character, charAt throws and 21, the position of
				// 'r', stays in use.
				int colorIndex = 21;
				try {
					colorIndex = "0123456789abcdefklmnor".indexOf(text.charAt(index + 1));
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Indices 0 to 15 pick a color, with an unknown code treated as 15. The shadow
				// pass reads the next 16 entries of colorCodes, and the start alpha is kept.
				if (colorIndex < 16) {
					GlStateManager.bindTexture(texture.getGlTextureId());
					currentData = glyphTable;
					if (colorIndex < 0) {
						colorIndex = 15;
					}
					if (dropShadow) {
						colorIndex += 16;
					}
					int colorcode = colorCodes[colorIndex];
					if (Config.isCustomColorsEnabled()) {
						colorcode = TextColors.getTextColor(colorIndex, colorcode);
					}
					GlStateManager.color(((colorcode >> 16) & 255) / 255.0F, ((colorcode >> 8) & 255) / 255.0F, (colorcode & 255) / 255.0F, a);
				} else if (colorIndex != 16 && colorIndex != 18 && colorIndex != 19) {
					if (!flag) {
						Color color = ColorUtil.Gradient.getColor(new Color(r, g, b, a), new Color(r1, g1, b1, a1), index, flag1 ? text.length() : length);
						RenderUtils.color(color);
					} else {
						GlStateManager.color(r, g, b, a);
					}
					GlStateManager.bindTexture(texture.getGlTextureId());
					currentData = glyphTable;
				}

				// Skips the code letter, so each section sign takes two characters.
				index++;
			} else {
				// Characters beyond the glyph table draw nothing and add no advance.
				if (character < currentData.length) {
					GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
					drawChar(currentData, character, (float) x, (float) y);
					GL11.glEnd();
					x += currentData[character].width - 8.3D;
				}
			}
		}
		GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
		GL11.glPopMatrix();
		// Returns the end position in unscaled units, not the width. For x = 10 and one glyph 20.3
		// wide, the result is (18 + 12) / 2 = 15.
		return (float) (x / 2.0F);
	}

	@Override
	protected float renderString(String text, float x, float y, int color, boolean dropShadow) {
		return renderGradientString(text, x, y, color, color, -1, dropShadow);
	}

	@Override
	public float getStringWidth(String text) {
		if (text == null) {
			return 0.0F;
		}
		float width = 0.0F;
		BaseFontRenderer.Glyph[] currentData = glyphTable;

		for (int index = 0; index < text.length(); index++) {
			char character = text.charAt(index);

			// Code pairs add no width, matching the renderer's handling.
			if (character == '\u00a7') {
				"0123456789abcdefklmnor".indexOf(character);

				index++;
			} else if (character < currentData.length) {
				width += currentData[character].width - 8.3F + 0.0F;
			}
		}
		return width / 2.0F;
	}

	@Override
	protected void loadFont(ResourceLocation location) throws FontFormatException, IOException {
		try (InputStream inputStream = GameClient.getInstance().getResourceManager().getResource(fontLocation).getInputStream()) {
			font = Font.createFont(Font.TRUETYPE_FONT, inputStream);
		}
		// Sets the point size after the font is created, and setupTexture then fills glyphTable
		// for both drawing and measuring.
		font = font.deriveFont(Font.PLAIN, size);
		texture = setupTexture(font, true, true, glyphTable);
	}

}
