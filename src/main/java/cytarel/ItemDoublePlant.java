/*
 * Item for a two-part plant block whose tint depends on the plant type decoded from the stack's
 * damage value.
 */
package cytarel;

import com.google.common.base.Function;

public class ItemDoublePlant extends ItemMultiTexture {
    public ItemDoublePlant(final Block block, final Block block2, final Function<ItemStack, String> nameFunction) {
        super(block, block2, nameFunction);
    }

    @Override
    public int getColorFromItemStack(final ItemStack itemStack, final int renderPass) {
        // Only these two types get a fixed grass colour sampled at 0.5 temperature and 1.0
        // humidity; every other type uses the superclass tint.
        final BlockDoublePlant.EnumPlantType plantType = BlockDoublePlant.EnumPlantType.getPlantTypeByMeta(itemStack.getItemDamage());
        // Grass and fern variants are tinted with the grass colour
        return plantType != BlockDoublePlant.EnumPlantType.GRASS && plantType != BlockDoublePlant.EnumPlantType.FERN ? super.getColorFromItemStack(itemStack, renderPass) : ColorizerGrass.getGrassColor(0.5D, 1.0D);
    }
}
