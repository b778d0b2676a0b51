/*
 * Registers food and brewing-ingredient recipes with the given builder, mixing shapeless recipes
 * (output plus ingredients) and shaped ones (output, pattern rows, then symbol/ingredient pairs).
 */
package cytarel;

public class FoodRecipes {
	
	public void registerRecipes(RecipeBuilder builder) {
		builder.addShapeless(new ItemStack(Items.mushroomStew),
				Blocks.brownMushroom,
				Blocks.redMushroom,
				Items.bowl);
		// One row of wheat, brown dye, wheat yields eight cookies; the dye is picked by its
		// color's metadata value.
		builder.addShaped(new ItemStack(Items.cookie, 8), "#X#",
				'X', new ItemStack(Items.DYE, 1, EnumDyeColor.BROWN.getMetadata()),
				'#', Items.wheat);
		builder.addShaped(new ItemStack(Items.rabbitStew), " R ", "CPM", " B ",
				'R', new ItemStack(Items.cookedRabbit),
				'C', Items.carrot,
				'P', Items.bakedPotato,
				'M', Blocks.brownMushroom,
				'B', Items.bowl);
		// Same as the recipe above but with a red mushroom at the right, so either mushroom color
		// makes rabbit stew.
		builder.addShaped(new ItemStack(Items.rabbitStew), " R ", "CPD", " B ",
				'R', new ItemStack(Items.cookedRabbit),
				'C', Items.carrot,
				'P', Items.bakedPotato,
				'D', Blocks.redMushroom,
				'B', Items.bowl);
		builder.addShaped(new ItemStack(Blocks.melonBlock), "MMM", "MMM", "MMM",
				'M', Items.melon);
		builder.addShaped(new ItemStack(Items.melonSeeds),
				"M",
				'M', Items.melon);
		// One pumpkin gives four seeds, while one melon slice gives one.
		builder.addShaped(new ItemStack(Items.pumpkinSeeds, 4), "M",
				'M', Blocks.pumpkin);
		builder.addShapeless(new ItemStack(Items.pumpkinPie), Blocks.pumpkin,
				Items.sugar,
				Items.egg);
		builder.addShapeless(new ItemStack(Items.fermentedSpiderEye),
				Items.spiderEye,
				Blocks.brownMushroom,
				Items.sugar);
		builder.addShapeless(new ItemStack(Items.blazePowder, 2),
				Items.blazeRod);
		builder.addShapeless(new ItemStack(Items.magmaCream),
				Items.blazePowder,
				Items.slimeBall);
	}

}
