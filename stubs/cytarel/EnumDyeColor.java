package cytarel;

/**
 * Stands in for the host game's dye colours; the dye item's damage is the colour's metadata.
 * White dye is bone meal.
 */
public enum EnumDyeColor {
    WHITE, BLUE, BROWN;

    public int getMetadata() {
        return ordinal();
    }
}
