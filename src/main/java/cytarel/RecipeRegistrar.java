package cytarel;

public class RecipeRegistrar
{
    
    // Crafting shapes for helmet, chestplate, leggings and boots, in that order
    private String[][] patterns =
        {
                    { "XXX", "X X" },
                    { "X X", "XXX", "XXX" },
                    { "XXX", "X X", "X X" },
                    { "X X", "X X" }
                
        };

    // First row holds the materials; each further row holds the pieces made from the material in the same column
    private Item[][] ingredients = 
        {
                    { Items.FIRST_ARMOR_MATERIAL, Items.SECOND_ARMOR_MATERIAL, Items.THIRD_ARMOR_MATERIAL, Items.FOURTH_ARMOR_MATERIAL },
                    { Items.FIRST_HELMET, Items.SECOND_HELMET, Items.THIRD_HELMET, Items.FOURTH_HELMET },
                    { Items.FIRST_CHESTPLATE, Items.SECOND_CHESTPLATE, Items.THIRD_CHESTPLATE, Items.FOURTH_CHESTPLATE },
                    { Items.FIRST_LEGGINGS, Items.SECOND_LEGGINGS, Items.THIRD_LEGGINGS, Items.FOURTH_LEGGINGS },
                    { Items.FIRST_BOOTS, Items.SECOND_BOOTS, Items.THIRD_BOOTS, Items.FOURTH_BOOTS },
                
        };

    
    public void registerRecipes( RecipeBuilder craftManager )
    {
        // Each column is one material, so every row needs the same length.
        for ( int i = 0; i < ingredients[0].length; i++ )
        {
            Item item = ingredients[0][i];
            // Piece row j+1 pairs with patterns[j], so the piece rows must stay in the same order
            // as the patterns and number exactly one fewer than the ingredient rows.
            for ( int j = 0; j < ingredients.length-1; j++ )
            {
                Item item1 = ingredients[j+1][i];
                // For example, i=0, j=1 gives FIRST_CHESTPLATE from the second shape, with every
                // 'X' filled by FIRST_ARMOR_MATERIAL.
                craftManager.addShaped( new ItemStack( item1 ), patterns[j], 'X', item );
            }
        }
    }

}
