/*
 * Wraps a player entity so that it takes its skin and skin model type from the client's network
 * player list, falling back to the defaults that DefaultPlayerSkin picks from its UUID when no
 * entry is found. Its item, slot and armor getters return null, and slot writes are ignored.
 */
package cytarel;

public class CustomPlayer
extends EntityPlayer {
    private NetworkPlayerInfo playerInfo;

    public CustomPlayer(EntityPlayer player) {
        super(player.world, player.getGameProfile());
    }

    public CustomPlayer(World2 worldIn, String skinType) {
        super(worldIn, null);
    }

    // Looked up lazily from the client's network handler and cached afterwards
    protected NetworkPlayerInfo getPlayerInfo() {
        if (this.playerInfo == null) {
            // If no entry matches this UUID, the field stays null and the lookup is retried on the
            // next call.
            this.playerInfo = GameClient.getInstance().getNetHandler().getPlayerInfoById(getUniqueID());
        }
        return this.playerInfo;
    }

    // The skin's model type ("default" or "slim"); the name shown above the player stays its own.
    public String getSkinType() {
        NetworkPlayerInfo networkplayerinfo = this.getPlayerInfo();
        return networkplayerinfo == null ? DefaultPlayerSkin.getDefaultSkinType(getUniqueID()) : networkplayerinfo.getSkinType();
    }

    public ResourceLocation getLocationSkin() {
        NetworkPlayerInfo networkplayerinfo = this.getPlayerInfo();
        return networkplayerinfo == null ? DefaultPlayerSkin.getDefaultSkin(getUniqueID()) : networkplayerinfo.getSkinLocation();
    }

    @Override
    public ItemStack getHeldItem() {
        // Held item, slot and armor queries all return null rather than a stack.
        return null;
    }

    @Override
    public ItemStack getStackInSlot(int slotIn) {
        return null;
    }

    @Override
    public ItemStack getArmorStackInSlot(int slotIn) {
        return null;
    }

    @Override
    public void setInventorySlotContents(int slotIn, ItemStack stack) {
    }

    @Override
    public ItemStack[] getArmorInventory() {
        return null;
    }

    @Override
    public boolean isSpectator() {
        return false;
    }
}
