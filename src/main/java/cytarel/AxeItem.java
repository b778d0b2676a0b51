/*
 * An axe-like tool item that passes a fixed block set and 3.0 to BlockBase, then returns full
 * efficiency for three materials when computing mining speed.
 */
package cytarel;

import com.google.common.collect.Sets;

import java.util.Set;

public class AxeItem
		extends BlockBase {
	/**
	 * Filled once by the static initializer, so every instance shares the same set.
	 */
	private static final Set<Block> EFFECTIVE_BLOCKS;

	static {
		EFFECTIVE_BLOCKS = Sets.newHashSet(new Block[]{
			Blocks.EFFECTIVE_BLOCK_1,
			Blocks.EFFECTIVE_BLOCK_2,
			Blocks.EFFECTIVE_BLOCK_3,
			Blocks.EFFECTIVE_BLOCK_4,
			Blocks.EFFECTIVE_BLOCK_5,
			Blocks.EFFECTIVE_BLOCK_6,
			Blocks.EFFECTIVE_BLOCK_7,
			Blocks.EFFECTIVE_BLOCK_8,
			Blocks.EFFECTIVE_BLOCK_9});
	}

	protected AxeItem(Item.ToolMaterial material) {
		super(3.0f, material, EFFECTIVE_BLOCKS);
	}

	@Override
	public float getStrVsBlock(ItemStack stack, Block block) {
		// Blocks of these materials always use the tool's full efficiency
		boolean isMoreResistant = block.getMaterial()
				== Material.MATERIAL_1 || block.getMaterial() == Material.MATERIAL_2 || block.getMaterial() == Material.MATERIAL_3;
		// Any other material, even on a listed block, gets the superclass's result.
		return isMoreResistant
				? efficiency
				: super.getStrVsBlock(stack, block);
	}
}
