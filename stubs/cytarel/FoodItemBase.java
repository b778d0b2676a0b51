package cytarel;

/**
 * Stands in for the host game's food: eaten over 32 ticks by a player who is hungry, it is used
 * up and fills the food level by its amount.
 */
public class FoodItemBase extends Item {
    private final int amount;

    public FoodItemBase(int amount, boolean wolfsFavorite) {
        this.amount = amount;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World2 worldIn, EntityPlayer playerIn) {
        if (playerIn.foodLevel < 20) {
            playerIn.setItemInUse(stack, getMaxItemUseDuration(stack));
        }
        return stack;
    }

    @Override
    public ItemStack onItemUseFinish(ItemStack stack, World2 worldIn, EntityPlayer playerIn) {
        stack.stackSize--;
        playerIn.foodLevel = Math.min(20, playerIn.foodLevel + amount);
        return stack;
    }

    @Override
    public int getMaxItemUseDuration(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAction getItemUseAction(ItemStack stack) {
        return UseAction.EAT;
    }
}
