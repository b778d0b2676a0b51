package cytarel;

/**
 * Stands in for the host game's item registry. The golden apple, eaten, heals 4 and gives 4 of
 * absorption.
 */
public class Items {
    public static final Item STONE = new ItemBlock(Blocks.STONE);
    public static final Item DIAMOND_SWORD = new ItemSword();
    public static final Item GOLDEN_APPLE = new Item(0xFFFFD700, 32) {
        @Override
        public void onItemUseFinish(ItemStack stack, EntityPlayer player) {
            player.health = Math.min(player.getMaxHealth(), player.health + 4);
            player.absorption = 4;
            if (--stack.stackSize == 0) {
                player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
            }
        }
    };
}
