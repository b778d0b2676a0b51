package cytarel;

/**
 * The player's hotbar, as the inventory container numbers it (hotbar slots are 36 to 44).
 */
public final class InventoryUtil implements Globals {
    private InventoryUtil() {
    }

    /** The container slot of the first golden apple in the hotbar, or -1. */
    public static int getGapSlot() {
        for (int i = 0; i < 9; i++) {
            ItemStack stack = mc.player.inventory.getStackInSlot(i);
            if (stack != null && stack.getItem() == Items.GOLDEN_APPLE) {
                return 36 + i;
            }
        }
        return -1;
    }

    public static int getCurrentSlot() {
        return mc.player.inventory.currentItem;
    }
}
