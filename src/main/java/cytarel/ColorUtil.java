package cytarel;

import java.awt.Color;

public final class ColorUtil {
    private ColorUtil() {
    }

    /** 0xRRGGBB of red, green and blue from 0 to 1. */
    public static int rgb(float red, float green, float blue) {
        // Each argument must be in 0..1, where 1.0 gives 255; a value above 1 reaches past 255
        // into the next channel up.
        return (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
    }

    public static final class Gradient {
        private Gradient() {
        }

        /** The colour at index of a gradient from start to end over length steps. */
        public static Color getColor(Color start, Color end, int index, double length) {
            // For length 5, index 2 gives t = 0.5. A length of 1 or less divides by 1, and t is
            // clamped to 0..1.
            float t = (float) Math.max(0, Math.min(1, index / Math.max(1, length - 1)));
            return new Color(
                (int) (start.getRed() + (end.getRed() - start.getRed()) * t),
                (int) (start.getGreen() + (end.getGreen() - start.getGreen()) * t),
                (int) (start.getBlue() + (end.getBlue() - start.getBlue()) * t),
                (int) (start.getAlpha() + (end.getAlpha() - start.getAlpha()) * t));
        }
    }
}
