/*
 * Builds reversible shaped recipes from a table of storage blocks and nine-item stacks, passing
 * them all to the given recipe builder.
 */
package cytarel;

public class RecipeRegistrar2 {
	// Each entry pairs a storage block with the stack of nine items it is crafted from and split into
	private Object[][] recipeItems = {
			{Blocks.BLOCK_1, new ItemStack(Items.ITEM_1, 9)},
			{Blocks.BLOCK_2, new ItemStack(Items.ITEM_2, 9)},
			{Blocks.BLOCK_3, new ItemStack(Items.ITEM_3, 9)},
			{Blocks.BLOCK_4, new ItemStack(Items.ITEM_4, 9)},
			{Blocks.BLOCK_5, new ItemStack(Items.ITEM_5, 9, EnumDyeColor.BLUE.getMetadata())},
			{Blocks.BLOCK_6, new ItemStack(Items.ITEM_6, 9)},
			{Blocks.BLOCK_7, new ItemStack(Items.ITEM_7, 9, 0)},
			{Blocks.BLOCK_8, new ItemStack(Items.ITEM_8, 9)},
			{Blocks.BLOCK_9, new ItemStack(Items.ITEM_9, 9)}
	};
	
	public void registerRecipes(RecipeBuilder recipeBuilder) {
		for (int i = 0; i < recipeItems.length; i++) {
			Block block = (Block) recipeItems[i][0];
			ItemStack itemstack = (ItemStack) recipeItems[i][1];

			// Nine copies of the item fill the 3x3 grid and craft a single block.
			recipeBuilder.addShaped(new ItemStack(block), "###", "###", "###", '#', itemstack);
			// The reverse recipe: one block in a one-cell grid returns the whole stack, so its
			// count of nine comes back.
			recipeBuilder.addShaped(itemstack, "#", '#', block);
		}
		
		// The same nine-to-one and one-to-nine pair, but linking two items instead of a block and
		// an item.
		recipeBuilder.addShaped(new ItemStack(Items.ITEM_1), "###", "###", "###", '#', Items.ITEM_10);
		recipeBuilder.addShaped(new ItemStack(Items.ITEM_10, 9), "#", '#', Items.ITEM_1);
	}
}
