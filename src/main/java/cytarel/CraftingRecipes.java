/*
 * Registers shaped crafting recipes with a given RecipeBuilder: one per column of the ingredients
 * table, then two fixed ones.
 */
package cytarel;

public class CraftingRecipes {
    /**
     * pattern[j] shapes result row j+1, so it needs ingredients.length - 1 grids; this one puts
     * the material twice above ITEM_9.
     */
    private String[][] pattern = {{"X",
                                   "X",
                                   "#"}};
    /**
     * Row 1 entries are cast to Item, while row 0 may hold blocks; every row needs row 0's column
     * count.
     */
    private Object[][] ingredients = {{
                                       Blocks.BLOCK_1,
                                       Blocks.BLOCK_2,
                                       Items.ITEM_1,
                                       Items.ITEM_2,
                                       Items.ITEM_3
                                      },
                                      {
                                       Items.ITEM_4,
                                       Items.ITEM_5,
                                       Items.ITEM_6,
                                       Items.ITEM_7,
                                       Items.ITEM_8
                                      }};

    public void addRecipes(RecipeBuilder recipeBuilder) {
        // Row 0 holds the materials; each following row holds the result made from the material in the same column.
        for (int i = 0; i < ingredients[0].length; i++) {
            Object object = ingredients[0][i];

            // With two rows this runs once, so column 0 turns two BLOCK_1 and one ITEM_9 into
            // ITEM_4.
            for (int j = 0; j < ingredients.length - 1; j++) {
                Item item = (Item) ingredients[j + 1][i];
                recipeBuilder.addShaped(
                        new ItemStack(item),
                        pattern[j],
                        '#',
                        Items.ITEM_9,
                        'X',
                        object
                );
            }
        }

        // Uses three ITEM_11 and three ITEM_9 for one ITEM_10.
        recipeBuilder.addShaped(
                new ItemStack(Items.ITEM_10, 1),
                " #X",
                "# X",
                " #X",
                'X',
                Items.ITEM_11,
                '#',
                Items.ITEM_9
        );
        // A single column of ITEM_14 over ITEM_9 over ITEM_13 yields four ITEM_12.
        recipeBuilder.addShaped(
                new ItemStack(Items.ITEM_12, 4),
                "X",
                "#",
                "Y",
                'Y',
                Items.ITEM_13,
                'X',
                Items.ITEM_14,
                '#',
                Items.ITEM_9
        );
    }
}
