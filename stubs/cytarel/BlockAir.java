package cytarel;

/**
 * Stands in for the host game's air block: nothing to see or stand on.
 */
public class BlockAir extends Block {
    public BlockAir() {
        super(Material.AIR, Material.AIR.getColor());
    }

    @Override
    public int getOpacity() {
        return -1;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }
}
