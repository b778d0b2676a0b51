package cytarel;

/**
 * Stands in for the host game's chest tile entity: how many players have the chest open.
 */
public class TileEntityLiquid extends TileEntity {
    public int numPlayersUsing;

    public void openInventory(EntityPlayer player) {
        numPlayersUsing++;
    }
}

/**
 * Stands in for the host game's chest block: it keeps a chest tile entity, and is drawn by the
 * game's own code.
 */
class BlockChest extends Block implements TileProvider {
    @Override
    public int getOpacity() {
        return 2;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    public TileEntity createTileEntity(World2 worldIn, int meta) {
        return new TileEntityLiquid();
    }
}
