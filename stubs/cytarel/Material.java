package cytarel;

/**
 * Stands in for the host game's block material: whether it is solid, opaque, a liquid, whether it
 * stops what moves into it, its map colour, and whether a block of it drops anything when dug
 * without the right tool. The set-up steps mark it as one a placed block replaces (initBase), one
 * that only a tool harvests (initExtra), or one a piston cannot push (initFrame).
 */
public class Material {
    public static final Material AIR = new Material(false, MapColor.AIR);
    /** Air, as what land creatures spawn in. */
    public static final Material LAND = AIR;
    public static final Material ROCK = new Material(true, MapColor.STONE).setRequiresTool();
    public static final Material GRASS = new Material(true, MapColor.GRASS);
    public static final Material GROUND = new Material(true, MapColor.DIRT);
    public static final Material WATER = new Material(false, MapColor.WATER);
    public static final Material PLANTS = new Material(false, MapColor.FOLIAGE);
    public static final Material WOOD = new Material(true, MapColor.WOOD), GLASS = new Material(true, MapColor.AIR),
        CIRCUITS = new Material(false, MapColor.AIR), RESOURCE = new Material(true, MapColor.AIR).setRequiresTool(),
        solid = new Material(true, MapColor.STONE).setRequiresTool(), MATERIAL_1 = new Material(true, MapColor.WOOD),
        MATERIAL_2 = new Material(false, MapColor.FOLIAGE), MATERIAL_3 = new Material(false, MapColor.FOLIAGE),
        BONUS_DROP_MATERIAL = new Material(true, MapColor.STONE), CHANCE_DROP_MATERIAL = new Material(true, MapColor.WATER),
        LEAVES = new Material(false, MapColor.FOLIAGE);
    private final boolean isSolid;
    private final MapColor color;
    private boolean requiresTool;
    boolean replaceable;
    boolean immovable;

    public Material(MapColor color) {
        this(true, color);
    }

    public Material(boolean solid, MapColor color) {
        this.isSolid = solid;
        this.color = color;
    }

    public boolean isSolid() {
        return isSolid;
    }

    public MapColor getColor() {
        return color;
    }

    private Material setRequiresTool() {
        requiresTool = true;
        return this;
    }

    public boolean isToolRequired() {
        return requiresTool;
    }

    /**
     * Glass is opaque here, as is every solid material, while the host game treats translucent
     * materials such as glass as not opaque.
     */
    public boolean isOpaque() {
        return blocksMovement();
    }

    public boolean isLiquid() {
        // Only water is a liquid in this stub, while lava is one in the host game too.
        return this == WATER;
    }

    public boolean blocksMovement() {
        return isSolid;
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
