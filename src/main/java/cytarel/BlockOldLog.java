/*
 * Defines a log block for the first four wood types that packs wood type and axis into a four-bit
 * metadata value. getStateFromMeta and getMetaFromState are inverses over that layout: the low two
 * bits hold the variant's metadata and bits 2–3 hold the axis. Dropped items, silk-touch items and
 * creative-menu entries carry only the variant bits, so an item stack keeps the wood type but not
 * the axis.
 */
package cytarel;

import com.google.common.base.Predicate;

import java.util.List;

public class BlockOldLog extends AxisBlock {
	/**
	 * Restricts the variant to wood types whose metadata is below 4 (OAK, SPRUCE, BIRCH, JUNGLE),
	 * so every variant fits in the two low metadata bits.
	 */
	public static final PropertyEnum<BlockPlanks.WoodType> VARIANT = PropertyEnum
			.create("variant", BlockPlanks.WoodType.class, new Predicate<BlockPlanks.WoodType>() {
				public boolean apply(BlockPlanks.WoodType woodType) {
					if (woodType.getMetadata() < 4) {
						return true;
					}
					return false;
				}
			});

	public BlockOldLog() {
		// The default state is an upright oak log.
		setDefaultState(this.blockState.getBaseState().withProperty(VARIANT, BlockPlanks.WoodType.OAK).withProperty(AXIS,
				AxisBlock.EnumAxis.Y));
	}

	@Override
	public MapColor getMapColor(BlockState state) {
		BlockPlanks.WoodType woodType = state.getValue(VARIANT);
		// Logs along Y use the wood type's own map color, and sideways logs use a bark color
		// instead.
		switch (state.getValue(AXIS)) {
		case Y:
			return woodType.getMapColor();
		case X:
		case Z:
		default:
			// Spruce takes dark oak's color, and both oak and jungle fall through to default and
			// show spruce's color.
			switch (woodType) {
			case SPRUCE:
				return BlockPlanks.WoodType.DARK_OAK.getMapColor();
			case BIRCH:
				return MapColor.BIRCH_COLOR;
			case JUNGLE:
			default:
				return BlockPlanks.WoodType.SPRUCE.getMapColor();
			}
		}
	}

	/**
	 * returns a list of blocks with the same ID, but different meta (eg: wood
	 * returns 4 blocks)
	 */
	@Override
	public void getSubBlocks(Item itemIn, CreativeTabs tab, List<ItemStack> list) {
		list.add(new ItemStack(itemIn, 1, BlockPlanks.WoodType.OAK.getMetadata()));
		list.add(new ItemStack(itemIn, 1, BlockPlanks.WoodType.SPRUCE.getMetadata()));
		list.add(new ItemStack(itemIn, 1, BlockPlanks.WoodType.BIRCH.getMetadata()));
		list.add(new ItemStack(itemIn, 1, BlockPlanks.WoodType.JUNGLE.getMetadata()));
	}

	/**
	 * Get the state of this block from an integer metadata value.
	 */
	@Override
	public BlockState getStateFromMeta(int meta) {
		// Bits 0–1 pick the variant; for example, meta 6 (binary 0110) gives 6 & 3 = 2, which is
		// BIRCH.
		BlockState iblockstate = this.getDefaultState()
				.withProperty(VARIANT, BlockPlanks.WoodType.fromMetadata((meta & 3) % 4));

		// Bits 2–3 pick the axis: continuing meta 6, 6 & 12 = 4 gives X, and a value of 12 maps to
		// NONE.
		switch (meta & 12) {
		case 0:
			iblockstate = iblockstate.withProperty(AXIS, AxisBlock.EnumAxis.Y);
			break;
		case 4:
			iblockstate = iblockstate.withProperty(AXIS, AxisBlock.EnumAxis.X);
			break;
		case 8:
			iblockstate = iblockstate.withProperty(AXIS, AxisBlock.EnumAxis.Z);
			break;
		default:
			iblockstate = iblockstate.withProperty(AXIS, AxisBlock.EnumAxis.NONE);
		}

		return iblockstate;
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int getMetaFromState(BlockState state) {
		int i = 0;
		// Variant metadata is below 4, so it uses only the low two bits and the axis bits OR in
		// without overlap; for example, BIRCH along X gives 2 | 4 = 6.
		i = i | state.getValue(VARIANT).getMetadata();

		switch (state.getValue(AXIS)) {
		case X:
			i |= 4;
			break;
		case Z:
			i |= 8;
			break;
		case NONE:
			i |= 12;
			break;
		// Y leaves bits 2–3 clear, which matches case 0 in getStateFromMeta.
		case Y:
		}

		return i;
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, VARIANT, AXIS);
	}

	/**
	 * Returns a single item of this block carrying the variant's metadata.
	 */
	@Override
	protected ItemStack getSilkTouchDrop(BlockState state) {
		// The stack keeps the wood type but drops the axis.
		return new ItemStack(Item.getItemFromBlock(this), 1, state.getValue(VARIANT).getMetadata());
	}

	/**
	 * Get the damage value that this Block should drop
	 */
	@Override
	public int damageDropped(BlockState state) {
		return state.getValue(VARIANT).getMetadata();
	}
}
