package cytarel;

/**
 * Stands in for the host game's item: its colour where it is drawn, how long it is used (eaten,
 * held up) and what finishing that use does. ItemBlock places its block; ItemSword blocks while
 * it is used.
 */
public class Item {
    public final int color;
    private final int useDuration;

    public Item() {
        this(0xFF808080, 0);
    }

    public Item(int color, int useDuration) {
        this.color = color;
        this.useDuration = useDuration;
    }

    public int getMaxItemUseDuration() {
        return useDuration;
    }

    public void onItemUseFinish(ItemStack stack, EntityPlayer player) {
    }
}

class ItemBlock extends Item {
    public final Block block;

    ItemBlock(Block block) {
        super(0xFF808080, 0);
        this.block = block;
    }

    public void placeBlockAt(World2 world, BlockPos pos) {
        world.setBlockState(pos, block.getDefaultState());
    }
}

class ItemSword extends Item {
    ItemSword() {
        super(0xFF40E0E0, 72000);
    }
}
