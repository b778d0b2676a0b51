package cytarel;

/**
 * Stands in for the host game's 2D drawing of a part of the bound texture: u, v, width and height
 * in texels of a texture of the given size, drawn at its size or scaled to another.
 */
public final class DrawHelper {
    private DrawHelper() {
    }

    public static void drawTexturedRect(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        drawScaledTexturedRect(x, y, u, v, width, height, width, height, textureWidth, textureHeight);
    }

    public static void drawScaledTexturedRect(double x, double y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
        GlStateManager.enableTexture2D();
        GlStateManager.enableBlend();
        RenderUtils.drawScaledCustomSizeModalRect(x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);
        GlStateManager.disableBlend();
    }
}
