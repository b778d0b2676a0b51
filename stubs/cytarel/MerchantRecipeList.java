package cytarel;

import java.util.ArrayList;

/**
 * Stands in for the host game's list of a merchant's trade offers.
 */
public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
    /** The first offer in use that the stacks pay for, or null. */
    public MerchantRecipe canRecipeBeUsed(ItemStack first, ItemStack second) {
        return stream().filter(recipe -> !recipe.isRecipeDisabled() && recipe.isPaidBy(first, second)).findFirst().orElse(null);
    }
}
