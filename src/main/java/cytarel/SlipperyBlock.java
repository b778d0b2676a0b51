package cytarel;

import java.util.Random;

public class SlipperyBlock extends Block
{
    public SlipperyBlock() {
        super(Material.CHANCE_DROP_MATERIAL);
        this.slipperiness = 0.98F;
        this.setSoundType(SoundType.DROP_BLOCK_SOUND);
    }

    /**
     * Always returns zero, so breaking this block never drops an item.
     */
    @Override
    public int quantityDropped(final Random random) {
        return 0;
    }
}
