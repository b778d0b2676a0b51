package cytarel;

/**
 * Stands in for the host game's ender chest tile: how many players have it open (the lid is
 * open while any do), sent as block event 1.
 */
public class TileEntityEnderChest extends TileEntity {
    public int numPlayersUsing;

    public void openChest() {
        world.addBlockEvent(pos, getBlockType(), 1, numPlayersUsing + 1);
    }

    public void closeChest() {
        world.addBlockEvent(pos, getBlockType(), 1, numPlayersUsing - 1);
    }

    @Override
    public boolean receiveClientEvent(int id, int type) {
        if (id != 1) {
            return false;
        }
        numPlayersUsing = type;
        return true;
    }

    /** Still this chest's tile, and the player within 8 blocks of it. */
    public boolean isInUseBy(EntityPlayer player) {
        double x = pos.getX() + 0.5 - player.posX, y = pos.getY() + 0.5 - player.posY, z = pos.getZ() + 0.5 - player.posZ;
        return world.getTileEntity(pos) == this && x * x + y * y + z * z <= 64;
    }
}
