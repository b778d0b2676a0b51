package cytarel;

/**
 * Stands in for the host game's block registry.
 */
public class Blocks {
    public static final Block AIR = Block.register(0, new BlockAir());
    public static final Block STONE = Block.register(1, new Block());
    public static final Block GRASS = Block.register(2, new Block(Material.GRASS, MapColor.GRASS));
    public static final Block DIRT = Block.register(3, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block FARMLAND = Block.register(60, new Block(Material.GROUND, MapColor.DIRT));
}

/** Stands in for the host game's air block. */
