package cytarel;

public class DrinkItem extends Item {
    public DrinkItem() {
        setMaxStackSize(1);
        setCreativeTab(CreativeTabs.FOOD_TAB);
    }

    @Override
    public ItemStack onItemUseFinish(ItemStack stack, World2 worldIn, EntityPlayer playerIn) {

        // Only non-creative players use one up.
        if (!playerIn.capabilities.creativeMode) {
            --stack.stackSize;
        }

        // Effects are cleared only on the server side.
        if (!worldIn.isRemote) {

            playerIn.clearEffects();
        }

        playerIn.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
        // Once the stack is used up, a residue item takes its place.
        return stack.stackSize <= 0 ? new ItemStack(Items.DRINK_RESIDUE) : stack;

    }

    /**
     * How long it takes to use or consume an item
     */
    @Override
    public int getMaxItemUseDuration(ItemStack stack) {
        return 32;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    @Override
    public UseAction getItemUseAction(ItemStack stack) {
        return UseAction.DRINK;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack onItemRightClick(ItemStack itemStackIn, World2 worldIn, EntityPlayer playerIn) {

        // This only starts use; onItemUseFinish runs once the use duration has passed.
        playerIn.setItemInUse(itemStackIn, this.getMaxItemUseDuration(itemStackIn));
        return itemStackIn;

    }
}
