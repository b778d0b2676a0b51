package cytarel;

/**
 * Stands in for the host game's map colours.
 */
public class MapColor {
    public static final MapColor AIR = new MapColor(0);
    public static final MapColor GRASS = new MapColor(0x7FB238);
    public static final MapColor STONE = new MapColor(0x707070);
    public static final MapColor DIRT = new MapColor(0x976D4D);
    public static final MapColor WATER = new MapColor(0x4040FF);
    public static final MapColor FOLIAGE = new MapColor(0x007C00);
    public final int colorValue;

    public MapColor(int colorValue) {
        this.colorValue = colorValue;
    }
}
