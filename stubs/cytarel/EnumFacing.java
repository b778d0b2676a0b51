package cytarel;

/**
 * Stands in for the host game's block faces, by index.
 */
public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public int getIndex() {
        return ordinal();
    }

    public static EnumFacing byIndex(int index) {
        return values()[Math.abs(index % values().length)];
    }
}
