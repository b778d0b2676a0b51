package cytarel;

/**
 * Scales what is drawn between begin and end about the point (x, y).
 */
public final class ScaleHelper {
    private ScaleHelper() {
    }

    public static void begin(double scale, double x, double y) {
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, 0);
        GlStateManager.scale(scale, scale, 1);
        GlStateManager.translate(-x, -y, 0);
    }

    public static void end() {
        GlStateManager.popMatrix();
    }
}
