/*
 * Defines a block with a fixed material, sound and map colour that, when broken, drops the item of
 * another block instead of its own.
 */
package cytarel;

import java.util.Random;

public class BonusDropBlock extends Block {

    public BonusDropBlock() {
        super(Material.BONUS_DROP_MATERIAL);
        setSoundType(SoundType.DROP_BLOCK_SOUND);
    }

    @Override
    public Item getItemDropped(BlockState state, Random rand, int fortune) {
        // Ignores the state, the random source and fortune, so the drop never varies.
        return Item.getItemFromBlock(Blocks.DROPPED_BLOCK);
    }

    @Override
    public MapColor getMapColor(BlockState state) {
        return MapColor.BONUS_DROP_COLOR;
    }
}
