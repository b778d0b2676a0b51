/*
 * Stores a scale factor and pivot point in static fields and multiplies the current OpenGL matrix
 * by a scale about that pivot. applyInverseTransform reads the same stored values to apply the
 * reciprocal scale, so it needs a prior applyTransform or setScale with a nonzero scale.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public final class GlTransform {

    /**
     * Pivot of the scale, shared by both transforms.
     */
    private static double translateX, translateY;

    // scale factor
    private static double scale;

    private static void applyTranslation() {
        GL11.glTranslated(translateX, translateY, 0);
    }

    private static void removeTranslation() {
        GL11.glTranslated(-translateX, -translateY, 0);
    }

    // scales around the point (translateX, translateY)
    public static void applyTransform(double scaleIn, double translateXIn, double translateYIn) {
        scale = scaleIn;
        translateX = translateXIn;
        translateY = translateYIn;
        // Translating, scaling, then translating back keeps the pivot fixed: with scale 2 and
        // pivot (10,0), x=15 becomes 10+(15-10)*2=20.
        applyTranslation();
        GL11.glScaled(scale, scale, 1);
        removeTranslation();
    }

    public static void applyInverseTransform() {
        applyTranslation();
        // Reciprocal scale about the same pivot maps that 20 back to 15.
        GL11.glScaled(1 / scale, 1 / scale, 1);
        removeTranslation();
    }

    private GlTransform() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static double getTranslateX() {
        return translateX;
    }

    public static void setTranslateX(int translateXIn) {
        translateX = translateXIn;
    }

    public static double getScale() {
        return scale;
    }

    public static void setTranslateY(int translateYIn) {
        translateY = translateYIn;
    }

    public static double getTranslateY() {
        return translateY;
    }

    public static void setScale(double scaleIn) {
        scale = scaleIn;
    }
}
