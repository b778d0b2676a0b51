package cytarel;

import java.awt.Color;

public final class ColorUtil {
    private ColorUtil() {
    }

    public static final class Gradient {
        private Gradient() {
        }

        /** The colour at index of a gradient from start to end over length steps. */
        public static Color getColor(Color start, Color end, int index, double length) {
            float t = (float) Math.max(0, Math.min(1, index / Math.max(1, length - 1)));
            return new Color(
                (int) (start.getRed() + (end.getRed() - start.getRed()) * t),
                (int) (start.getGreen() + (end.getGreen() - start.getGreen()) * t),
                (int) (start.getBlue() + (end.getBlue() - start.getBlue()) * t),
                (int) (start.getAlpha() + (end.getAlpha() - start.getAlpha()) * t));
        }
    }
}
