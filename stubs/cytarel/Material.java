package cytarel;

/**
 * Stands in for the host game's block material: whether it is solid, opaque, a liquid, whether it
 * stops what moves into it, and its map colour. The set-up steps mark it as one a placed block
 * replaces (initBase), one that only a tool harvests (initExtra), or one a piston cannot push
 * (initFrame).
 */
public class Material {
    public static final Material AIR = new Material(false, MapColor.AIR);
    public static final Material ROCK = new Material(true, MapColor.STONE);
    public static final Material GRASS = new Material(true, MapColor.GRASS);
    public static final Material GROUND = new Material(true, MapColor.DIRT);
    public static final Material WATER = new Material(false, MapColor.WATER);
    public static final Material PLANTS = new Material(false, MapColor.FOLIAGE);
    private final boolean solid;
    private final MapColor color;
    boolean replaceable;
    boolean requiresTool;
    boolean immovable;

    public Material(MapColor color) {
        this(true, color);
    }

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

    public boolean isOpaque() {
        return blocksMovement();
    }

    public boolean isLiquid() {
        return false;
    }

    public boolean blocksMovement() {
        return solid;
    }

    protected void initBase() {
        replaceable = true;
    }

    protected void initExtra() {
        requiresTool = true;
    }

    protected void initFrame() {
        immovable = true;
    }
}
