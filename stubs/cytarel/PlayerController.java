package cytarel;

/**
 * Stands in for the host game's player controller: the player's digging (a call a tick; a block
 * breaks when the digging adds up to 1, and drops its items when the held item can harvest it),
 * the use of the held item, and a right click on a block (the block's activation, else the held
 * item used on it).
 */
public class PlayerController {
    protected final GameClient mc;
    protected final NetHandlerPlayClient netHandler;
    private BlockPos digging;
    public float curBlockDamage;

    public PlayerController(GameClient mc, NetHandlerPlayClient netHandler) {
        this.mc = mc;
        this.netHandler = netHandler;
    }

    /** A click on a slot of the open window, sent to the server. */
    public void windowClick(int windowId, int slotId, int mouseButton, int mode, EntityPlayer player) {
        // The open container is not clicked here; the game's controller applies the click locally
        // before it sends it.
        netHandler.sendPacket(new ClickWindowPacket(windowId, slotId, mouseButton, mode));
    }

    /** The first hit on a block. */
    public boolean clickBlock(BlockPos pos, EnumFacing facing) {
        digging = null;
        return dig(pos);
    }

    /** Digging on; another block than the one dug starts over. */
    public boolean damageBlock(BlockPos pos, EnumFacing facing) {
        return dig(pos);
    }

    /**
     * Digging sends no packets here; the game's controller tells the server when digging starts,
     * stops and breaks a block.
     */
    private boolean dig(BlockPos pos) {
        World2 world = mc.world;
        EntityPlayer player = mc.player;
        BlockState state = world.getBlockState(pos);
        Block block = state.getBlock();
        if (block == Blocks.AIR) {
            return false;
        }
        if (!pos.equals(digging)) {
            digging = pos;
            curBlockDamage = 0;
        }
        curBlockDamage += player.capabilities.creativeMode ? 1 : block.getPlayerRelativeBlockHardness(player, world, pos);
        if (curBlockDamage >= 1) {
            digging = null;
            ItemStack held = player.getHeldItem();
            world.setBlockToAir(pos);
            block.onNeighborChange(world, pos, state);
            if (held != null) {
                held.getItem().onBlockDestroyed(held, world, block, pos, player);
                if (held.stackSize <= 0) {
                    player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                }
            }
            if (!player.capabilities.creativeMode && block.canHarvestWith(held)) {
                block.dropBlockAsItem(world, pos, state, 0);
            }
        }
        return true;
    }

    /** A right click in the air: the held stack becomes what the item returns (none when empty). */
    public boolean useItem(EntityPlayer playerIn, World2 worldIn, ItemStack stack) {
        int size = stack.stackSize;
        ItemStack result = stack.getItem().onItemRightClick(stack, worldIn, playerIn);
        if (result == stack && result.stackSize == size) {
            return false;
        }
        playerIn.inventory.setInventorySlotContents(playerIn.inventory.currentItem, result.stackSize <= 0 ? null : result);
        return true;
    }

    public boolean useItemOnBlock(EntityPlayer player, World2 worldIn, ItemStack stack, BlockPos pos, EnumFacing face, Vec3 hitVec) {
        float x = (float) (hitVec.x - pos.getX()), y = (float) (hitVec.y - pos.getY()), z = (float) (hitVec.z - pos.getZ());
        BlockState state = worldIn.getBlockState(pos);
        if (!player.isSneaking() && state.getBlock().onBlockActivated(worldIn, pos, state, player, face, x, y, z)) {
            return true;
        }
        if (stack == null || !stack.getItem().onItemUse(stack, player, worldIn, pos, face, x, y, z)) {
            return false;
        }
        if (stack.stackSize <= 0) {
            player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
        }
        return true;
    }
}
