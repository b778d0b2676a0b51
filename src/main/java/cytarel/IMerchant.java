package cytarel;

/**
 * getRecipes takes the player whose recipes are wanted, and getCustomer takes no argument.
 */
public interface IMerchant {
    public void setCustomer(final EntityPlayer player);

    public EntityPlayer getCustomer();

    public MerchantRecipeList getRecipes(final EntityPlayer player);

    public void setRecipes(final MerchantRecipeList recipeList);

    public void onRecipeChange(final MerchantRecipe recipe);

    public void setItem(final ItemStack item);

    public ChatComponent getDisplayName();
}
