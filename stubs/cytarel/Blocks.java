package cytarel;

/**
 * Stands in for the host game's block registry. The chest is drawn by the game's own code.
 */
public class Blocks {
    public static final Block AIR = Block.register(0, new BlockAir());
    public static final Block STONE = Block.register(1, new Block());
    public static final Block GRASS = Block.register(2, new Block(Material.GRASS, MapColor.GRASS));
    public static final Block DIRT = Block.register(3, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block FARMLAND = Block.register(60, new Block(Material.GROUND, MapColor.DIRT));
    public static final Block WATER = Block.register(9, new FluidBlock());
    public static final Block PUMPKIN = Block.register(86, new Block());
    public static final Block DOUBLE_PLANT = Block.register(175, new BlockDoublePlant());
    public static final Block CHEST = Block.register(54, new Block() {
        @Override
        public int getRenderType() {
            return 2;
        }

        @Override
        public boolean isOpaqueCube() {
            return false;
        }
    });
}
