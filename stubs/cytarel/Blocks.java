package cytarel;

/**
 * Stands in for the host game's block registry.
 */
public class Blocks {
    public static final Block AIR = Block.register(0, new BlockAir());
    public static final Block STONE = Block.register(1, new Block());
}

/** Stands in for the host game's air block. */
class BlockAir extends Block {
}
