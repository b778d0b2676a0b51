package cytarel;

/**
 * Stands in for the host game's block registry. Water is not opaque; the chest keeps a tile
 * entity.
 */
public class Blocks {
    public static final Block AIR = Block.register(0, new BlockAir());
    public static final Block STONE = Block.register(1, new Block());
    public static final Block GRASS = Block.register(2, new Block(Material.GRASS, MapColor.GRASS));
    public static final Block DIRT = Block.register(3, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block FARMLAND = Block.register(60, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block WATER = Block.register(9, new Block(Material.WATER, MapColor.WATER) {
        @Override
        public boolean isOpaqueCube() {
            return false;
        }
    });
    public static final Block chest = Block.register(54, new BlockChest());
    public static final Block litFurnace = Block.register(62, new Block());
    public static final Block bed = Block.register(26, new BedBlock());
    public static final Block EFFECTIVE_BLOCK_1 = new Block(Material.WOOD, MapColor.DIRT), EFFECTIVE_BLOCK_2 = new Block(Material.WOOD, MapColor.DIRT),
        EFFECTIVE_BLOCK_3 = new Block(Material.WOOD, MapColor.DIRT), EFFECTIVE_BLOCK_4 = new Block(Material.WOOD, MapColor.DIRT),
        EFFECTIVE_BLOCK_5 = new Block(Material.WOOD, MapColor.DIRT), EFFECTIVE_BLOCK_6 = new Block(Material.WOOD, MapColor.DIRT),
        EFFECTIVE_BLOCK_7 = new Block(Material.WOOD, MapColor.DIRT), EFFECTIVE_BLOCK_8 = new Block(Material.WOOD, MapColor.DIRT),
        EFFECTIVE_BLOCK_9 = new Block(Material.WOOD, MapColor.DIRT);
}
