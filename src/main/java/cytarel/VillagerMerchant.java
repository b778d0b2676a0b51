/*
 * Trades with one player fixed at construction, which creates the merchant's inventory for that
 * player. Its recipe list comes only from setRecipes, and any recipe change is recorded as a use
 * of that recipe.
 */
package cytarel;

public class VillagerMerchant
implements IMerchant {
    private MerchantInventory  inventory;
    private EntityPlayer       customer;
    private MerchantRecipeList recipeList;
    private ChatComponent      displayName;

    public VillagerMerchant(EntityPlayer custom, ChatComponent dname) {
        this.customer = custom;
        this.displayName = dname;
        this.inventory = new MerchantInventory(custom, this);
    }

    @Override
    public EntityPlayer getCustomer() {
        return this.customer;
    }

    @Override
    public void setCustomer(EntityPlayer entityplayer) {
    }

    @Override
    public MerchantRecipeList getRecipes(EntityPlayer entityplayer) {
        // Returns the list last passed to setRecipes, null until then, whichever player asks.
        return this.recipeList;
    }

    @Override
    public void setRecipes(MerchantRecipeList merchantrecipelist) {
        this.recipeList = merchantrecipelist;
    }

    @Override
    public void onRecipeChange(MerchantRecipe recipe) {
        // Each reported change counts as one use of the given recipe.
        recipe.markUsed();
    }

    @Override
    public void setItem(ItemStack itemstack) {
    }

    @Override
    public ChatComponent getDisplayName() {
        // Falls back to the generic villager name when none was given
        return this.displayName != null ? this.displayName : new ChatComponentTranslation("entity.Villager.name");
    }
}
