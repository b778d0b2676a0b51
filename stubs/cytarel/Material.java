package cytarel;

/**
 * Stands in for the host game's block material: whether it is solid, and its map colour.
 */
public class Material {
    public static final Material AIR = new Material(false, MapColor.AIR);
    /** Air, as what land creatures spawn in. */
    public static final Material LAND = AIR;
    public static final Material ROCK = new Material(true, MapColor.STONE);
    public static final Material GRASS = new Material(true, MapColor.GRASS);
    public static final Material GROUND = new Material(true, MapColor.DIRT);
    public static final Material WATER = new Material(false, MapColor.WATER);
    public static final Material PLANTS = new Material(false, MapColor.FOLIAGE);
    public static final Material WOOD = new Material(true, MapColor.DIRT), MATERIAL_1 = new Material(true, MapColor.DIRT),
        MATERIAL_2 = new Material(false, MapColor.FOLIAGE), MATERIAL_3 = new Material(false, MapColor.FOLIAGE);
    private final boolean solid;
    private final MapColor color;

    public Material(boolean solid, MapColor color) {
        this.solid = solid;
        this.color = color;
    }

    public boolean isSolid() {
        return solid;
    }

    public MapColor getColor() {
        return color;
    }
}
