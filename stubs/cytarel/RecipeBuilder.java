package cytarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the host game's crafting manager. Made at the game's start, it has the recipe
 * classes add their recipes. A shaped recipe is rows of a pattern and, for each character, an
 * Item, Block or ItemStack (which must match the damage too); it matches the filled part of the
 * 3 by 3 grid, or its mirror image. A shapeless recipe matches its ingredients in any slots.
 */
public class RecipeBuilder {
    private static RecipeBuilder instance;
    private final List<Object[]> recipes = new ArrayList<>();

    private RecipeBuilder() {
        new CraftingRecipes().addRecipes(this);
        new RecipeRegistrar().registerRecipes(this);
        new RecipeRegistrar2().registerRecipes(this);
        new FoodRecipes().registerRecipes(this);
    }

    public static RecipeBuilder getInstance() {
        if (instance == null) {
            instance = new RecipeBuilder();
        }
        return instance;
    }

    /** Recorded as {output, width, cells} with one ingredient (or null) a cell, row by row. */
    public void addShaped(ItemStack output, Object... pattern) {
        List<String> rows = new ArrayList<>();
        int i = 0;
        for (; pattern[i] instanceof String[] || pattern[i] instanceof String; i++) {
            rows.addAll(pattern[i] instanceof String ? Arrays.asList((String) pattern[i]) : Arrays.asList((String[]) pattern[i]));
        }
        int width = rows.get(0).length();
        Object[] cells = new Object[width * rows.size()];
        for (; i < pattern.length; i += 2) {
            for (int cell = 0; cell < cells.length; cell++) {
                if (rows.get(cell / width).charAt(cell % width) == (Character) pattern[i]) {
                    cells[cell] = pattern[i + 1];
                }
            }
        }
        recipes.add(new Object[] {output, width, cells});
    }

    public void addShapeless(ItemStack output, Object... ingredients) {
        recipes.add(new Object[] {output, ingredients});
    }

    /** What the 3 by 3 grid (null for an empty slot) crafts, or null. */
    public ItemStack findMatchingRecipe(ItemStack[] grid) {
        for (Object[] recipe : recipes) {
            if (recipe.length == 3 ? matchesShaped(grid, (Integer) recipe[1], (Object[]) recipe[2]) : matchesShapeless(grid, (Object[]) recipe[1])) {
                return ((ItemStack) recipe[0]).copy();
            }
        }
        return null;
    }

    private static boolean matchesShaped(ItemStack[] grid, int width, Object[] cells) {
        int height = cells.length / width;
        for (int left = 0; left + width <= 3; left++) {
            for (int top = 0; top + height <= 3; top++) {
                for (boolean mirror : new boolean[] {false, true}) {
                    boolean same = true;
                    for (int slot = 0; slot < 9 && same; slot++) {
                        int x = slot % 3 - left, y = slot / 3 - top;
                        boolean inside = x >= 0 && x < width && y >= 0 && y < height;
                        same = matches(inside ? cells[y * width + (mirror ? width - 1 - x : x)] : null, grid[slot]);
                    }
                    if (same) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean matchesShapeless(ItemStack[] grid, Object[] ingredients) {
        List<Object> left = new ArrayList<>(Arrays.asList(ingredients));
        for (ItemStack stack : grid) {
            int i = 0;
            while (stack != null && i < left.size() && !matches(left.get(i), stack)) {
                i++;
            }
            if (stack != null && i == left.size()) {
                return false;
            } else if (stack != null) {
                left.remove(i);
            }
        }
        return left.isEmpty();
    }

    private static boolean matches(Object ingredient, ItemStack stack) {
        if (ingredient == null || stack == null) {
            return ingredient == stack;
        }
        if (ingredient instanceof ItemStack) {
            ItemStack wanted = (ItemStack) ingredient;
            // Damage must be equal here; in the host game, a wanted damage of 32767 matches any
            // damage.
            return wanted.getItem() == stack.getItem() && wanted.getItemDamage() == stack.getItemDamage();
        }
        // An Item matches any damage here, whereas in a shaped recipe the host game wants damage
        // 0.
        return stack.getItem() == (ingredient instanceof Block ? Item.getItemFromBlock((Block) ingredient) : ingredient);
    }
}
