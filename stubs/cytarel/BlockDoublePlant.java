package cytarel;

import com.google.common.base.Function;

/**
 * Stands in for the host game's double plant, a plant two blocks high, by its kinds (the item's
 * metadata), and ItemMultiTexture, the item of a block of several kinds.
 */
public class BlockDoublePlant extends Block {
    public BlockDoublePlant() {
        super(Material.PLANTS, MapColor.FOLIAGE);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public BlockRenderLayer getBlockLayer() {
        return BlockRenderLayer.CUTOUT;
    }

    public enum EnumPlantType {
        SUNFLOWER, SYRINGA, GRASS, FERN, ROSE, PAEONIA;

        public static EnumPlantType getPlantTypeByMeta(int meta) {
            return values()[meta < 0 || meta >= values().length ? 0 : meta];
        }
    }
}

class ItemMultiTexture extends ItemBlock {
    ItemMultiTexture(Block block, Block block2, Function<ItemStack, String> nameFunction) {
        super(block);
    }
}
