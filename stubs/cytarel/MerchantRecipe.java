package cytarel;

/**
 * Stands in for the host game's trade offer: what the merchant wants (one or two stacks), what it
 * gives, and how often it was used (at most 7 times).
 */
public class MerchantRecipe {
    private final ItemStack itemToBuy;
    private final ItemStack secondItemToBuy;
    private final ItemStack itemToSell;
    private int toolUses;

    public MerchantRecipe(ItemStack itemToBuy, ItemStack secondItemToBuy, ItemStack itemToSell) {
        this.itemToBuy = itemToBuy;
        this.secondItemToBuy = secondItemToBuy;
        this.itemToSell = itemToSell;
    }

    public ItemStack getItemToBuy() {
        return itemToBuy;
    }

    public ItemStack getSecondItemToBuy() {
        return secondItemToBuy;
    }

    public ItemStack getItemToSell() {
        return itemToSell;
    }

    public int getToolUses() {
        return toolUses;
    }

    public void markUsed() {
        toolUses++;
    }

    public boolean isRecipeDisabled() {
        // The limit is fixed at 7 uses here, while the host game's offer can raise its own limit.
        return toolUses >= 7;
    }

    /** Whether the stacks pay for it: the same items, at least as many. */
    public boolean isPaidBy(ItemStack first, ItemStack second) {
        return pays(first, itemToBuy) && (secondItemToBuy == null ? second == null : pays(second, secondItemToBuy));
    }

    private static boolean pays(ItemStack given, ItemStack wanted) {
        // Only the item and the count are compared here, while the host game also compares damage
        // values.
        return given != null && given.getItem() == wanted.getItem() && given.stackSize >= wanted.stackSize;
    }
}
