/*
 * Two fixed opaque RGB colours: a lighter primary and a darker background.
 */
package cytarel;

import java.awt.Color;

/**
 * The client's colours.
 */
public final class ColorScheme {
    public static final Color PRIMARY = new Color(60, 63, 70);
    public static final Color BACKGROUND = new Color(30, 32, 36);

    private ColorScheme() {
    }
}
