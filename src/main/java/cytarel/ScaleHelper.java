package cytarel;

/**
 * Scales what is drawn between begin and end about the point (x, y).
 */
public final class ScaleHelper {
    private ScaleHelper() {
    }

    public static void begin(double scale, double x, double y) {
        GlStateManager.pushMatrix();
        GlTransform.applyTransform(scale, x, y);
    }

    public static void end() {
        GlStateManager.popMatrix();
    }
}
