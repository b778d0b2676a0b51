/*
 * Defines a log block limited to wood types with metadata 4 or higher, each with an axis. Variant
 * and axis are packed into four bits of metadata: the low two bits hold the wood type's metadata
 * minus 4, and the next two bits hold the axis, with both set meaning NONE. The state-to-meta and
 * meta-to-state methods use this layout in opposite directions. Item listings, silk-touch drops
 * and normal drops all use the same minus-4 offset.
 */
package cytarel;

import com.google.common.base.Predicate;
import cytarel.BlockPlanks.WoodType;

import java.util.List;

public class BlockNewLog extends AxisBlock
{
    /**
     * The predicate admits only wood types whose metadata is at least 4 as values of this
     * property.
     */
    public static final PropertyEnum<WoodType> VARIANT = PropertyEnum.<WoodType>create("variant", WoodType.class, new Predicate<WoodType>()
    {
        public boolean matches(WoodType variant)
        {
            return variant.getMetadata() >= 4;
        }

        @Override
        public boolean apply(WoodType variant)
        {
            return this.matches(variant);
        }
    });

    public BlockNewLog()
    {
        this.setDefaultState(this.blockState.getBaseState().withProperty(VARIANT, WoodType.ACACIA).withProperty(AXIS, AxisBlock.EnumAxis.Y));
    }

    @Override
    public MapColor getMapColor(BlockState state)
    {
        WoodType woodtype = (WoodType)state.getValue(VARIANT);

        // Only upright logs show the wood's own color; sideways or axis-less logs show generic
        // wood, except dark oak.
        switch ((AxisBlock.EnumAxis)state.getValue(AXIS))
        {
            case Y:
                return woodtype.getMapColor();
            default:

                switch (woodtype)
                {
                    case DARK_OAK:
                        return WoodType.DARK_OAK.getMapColor();
                    default:
                        return MapColor.WOOD;
                }
        }
    }

    @Override
    public void getSubBlocks(Item itemIn, CreativeTabs tab, List<ItemStack> list)
    {
        // Subtracting 4 brings the variant metadata into the low range this block's item damage
        // values use.
        list.add(new ItemStack(itemIn, 1, WoodType.ACACIA.getMetadata() - 4));
        list.add(new ItemStack(itemIn, 1, WoodType.DARK_OAK.getMetadata() - 4));
    }

    @Override
    public BlockState getStateFromMeta(int meta)
    {
        // low two bits select the variant, the next two bits the axis
        BlockState iblockstate = this.getDefaultState().withProperty(VARIANT, WoodType.fromMetadata((meta & 3) + 4));

        // Example: meta 9 gives variant bits 1, so fromMetadata(5), and 9 & 12 = 8, so axis Z.
        switch (meta & 12)
        {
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

    @Override
    public int getMetaFromState(BlockState state)
    {
        int i = 0;
        // Subtraction binds tighter than |, so the offset is applied before OR-ing; Y adds no axis
        // bits.
        i = i | ((WoodType)state.getValue(VARIANT)).getMetadata() - 4;

        switch ((AxisBlock.EnumAxis)state.getValue(AXIS))
        {
            case X:
                i |= 4;
                break;
            case Z:
                i |= 8;
                break;
            case NONE:
                i |= 12;
                break;
            default:
                break;
        }

        return i;
    }

    @Override
    protected BlockStateContainer createBlockState()
    {
        return new BlockStateContainer(this, VARIANT, AXIS);
    }

    @Override
    protected ItemStack getSilkTouchDrop(BlockState state)
    {
        return new ItemStack(Item.getItemFromBlock(this), 1, ((WoodType)state.getValue(VARIANT)).getMetadata() - 4);
    }

    @Override
    public int damageDropped(BlockState state)
    {
        // This uses the same offset as the items listed in getSubBlocks.
        return ((WoodType)state.getValue(VARIANT)).getMetadata() - 4;
    }
}
