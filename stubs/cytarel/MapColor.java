/*
 * Each colour keeps only its int value, and some constants share one, as WOOD and OAK_WOOD do.
 */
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
    public static final MapColor WOOD = new MapColor(0x8F7748), OAK_WOOD = new MapColor(0x8F7748), SPRUCE_WOOD = new MapColor(0x815631),
        BIRCH_WOOD = new MapColor(0xF7E9A3), JUNGLE_WOOD = new MapColor(0x976D4D), ACACIA_WOOD = new MapColor(0xD87F33),
        DARK_OAK_WOOD = new MapColor(0x664C33), BIRCH_COLOR = new MapColor(0xFFFCF5), BONUS_DROP_COLOR = new MapColor(0xA0A0FF),
        blackColor = new MapColor(0x191919);
    public final int colorValue;

    public MapColor(int colorValue) {
        this.colorValue = colorValue;
    }
}
