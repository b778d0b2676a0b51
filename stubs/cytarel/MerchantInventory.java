package cytarel;

/**
 * Stands in for the host game's trade inventory: two slots to pay in and one that shows what the
 * first offer they pay for gives, which the merchant is told of. Taking that (takeResult) spends
 * the payment and uses the offer.
 */
public class MerchantInventory extends BasicInventory {
    private final EntityPlayer player;
    private final IMerchant merchant;
    private MerchantRecipe currentRecipe;

    public MerchantInventory(EntityPlayer player, IMerchant merchant) {
        super("mob.villager", false, 3);
        this.player = player;
        this.merchant = merchant;
    }

    @Override
    public void setStack(int index, ItemStack stack) {
        super.setStack(index, stack);
        if (index != 2) {
            MerchantRecipeList recipes = merchant.getRecipes(player);
            // Only this order of the two paid stacks is tried here, while the host game also tries
            // them swapped.
            currentRecipe = recipes == null ? null : recipes.canRecipeBeUsed(getStack(0), getStack(1));
            super.setStack(2, currentRecipe == null ? null : currentRecipe.getItemToSell().copy());
            merchant.setItem(getStack(2));
        }
    }

    /** The trade: the result, or null when nothing is offered. */
    public ItemStack takeResult() {
        ItemStack result = getStack(2);
        if (result != null) {
            MerchantRecipe recipe = currentRecipe;
            merchant.onRecipeChange(recipe);
            getStack(0).stackSize -= recipe.getItemToBuy().stackSize;
            if (recipe.getSecondItemToBuy() != null) {
                getStack(1).stackSize -= recipe.getSecondItemToBuy().stackSize;
            }
            setStack(0, getStack(0).stackSize > 0 ? getStack(0) : null);
        }
        return result;
    }
}
