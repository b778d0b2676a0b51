package cytarel;

/**
 * Stands in for the host game's grass colours: the grass colormap (256 by 256, from its texture),
 * looked up by temperature across and rainfall times temperature down; beyond it, magenta.
 */
public class ColorizerGrass {
    private static int[] colormap = new int[65536];

    public static void setColormap(int[] colors) {
        colormap = colors;
    }

    public static int getGrassColor(double temperature, double rainfall) {
        int x = (int) ((1.0 - temperature) * 255.0);
        int y = (int) ((1.0 - rainfall * temperature) * 255.0);
        int index = y << 8 | x;
        return index < colormap.length ? colormap[index] : 0xFF00FF;
    }
}
