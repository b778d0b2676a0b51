/*
 * Scatters each non-null stack of an inventory into the world as item entities, with both public
 * overloads reducing to coordinates and a per-slot loop handing stacks to the splitter.
 */
package cytarel;

import java.util.Random;

public class ItemDropper {
	private static final Random random = new Random();

	public static void dropItems(World2 worldIn, BlockPos pos, Inventory inventory) {
		dropItems(worldIn, pos.getX(), pos.getY(), pos.getZ(), inventory);
	}

	public static void dropItems(World2 worldIn, Vec3 vec, Inventory inventory) {
		dropItems(worldIn, vec.x, vec.y, vec.z, inventory);
	}

	private static void dropItems(World2 worldIn, double x, double y, double z, Inventory inventory) {
		for (int i = 0; i < inventory.getSize(); ++i) {
			ItemStack itemstack = inventory.getStack(i);
			if (itemstack != null) {
				dropItems(worldIn, x, y, z, itemstack);
			}
		}
	}

	// Splits the stack into randomly sized entities of 10 to 30 items each
	private static void dropItems(World2 worldIn, double x, double y, double z, ItemStack stack) {
		// One offset in 0.1 to 0.9 per axis is drawn per stack, so all its chunks spawn at one
		// point.
		float offsetX = random.nextFloat() * 0.8F + 0.1F;
		float offsetY = random.nextFloat() * 0.8F + 0.1F;
		float offsetZ = random.nextFloat() * 0.8F + 0.1F;
		while (stack.stackSize > 0) {
			// nextInt(21) yields 0 to 20, so 10 to 30; e.g. 25 items might split into 17 then the
			// remaining 8.
			int i = random.nextInt(21) + 10;
			if (i > stack.stackSize) {
				i = stack.stackSize;
			}
			// Draining the source stack ends the loop and leaves the inventory's stack at size
			// zero.
			stack.stackSize -= i;
			EntityItem entityitem = new EntityItem(worldIn, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(stack.getItem(), i, stack.getItemDamage()));
			if (stack.hasTag()) {
				entityitem.getItem().setTag(stack.getTag().copy());
			}
			float f3 = 0.05F;
			entityitem.motionX = random.nextGaussian() * f3;
			// The small Gaussian spread plus an upward bias throws items up and outward.
			entityitem.motionY = random.nextGaussian() * f3 + 0.20000000298023224D;
			entityitem.motionZ = random.nextGaussian() * f3;
			worldIn.spawnEntityInWorld(entityitem);
		}
	}
}
