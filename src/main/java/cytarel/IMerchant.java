package cytarel;

/**
 * getRecipes takes the player whose recipes are wanted, and getCustomer takes no argument.
 */
public interface IMerchant {
    public void setCustomer(final EntityPlayer playerAdded);

    public EntityPlayer getCustomer();

    public MerchantRecipeList getRecipes(final EntityPlayer players);

    public void setRecipes(final MerchantRecipeList tracker);

    public void onRecipeChange(final MerchantRecipe chunkEvent);

    public void setItem(final ItemStack item);

    public ChatComponent getDisplayName();
}
