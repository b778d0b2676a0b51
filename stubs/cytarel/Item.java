package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's item: the kind of thing an item stack holds, its id (in the
 * order the items were made), the colour it is drawn in (white unless the item says) and the
 * damage it takes before it breaks (none for most). An ItemBlock is a block's item; the registry
 * names each item of Items.
 */
public class Item {
    private static final List<Item> BY_ID = new ArrayList<>();
    public static final NamedRegistry<Item> itemRegistry = new NamedRegistry<>(Items.class);
    private final int id = BY_ID.size();

    public Item() {
        BY_ID.add(this);
    }

    public static int getIdFromItem(Item item) {
        return item.id;
    }

    public static Item getItemFromBlock(Block block) {
        for (Item item : itemRegistry) {
            if (item instanceof ItemBlock && ((ItemBlock) item).block == block) {
                return item;
            }
        }
        return new ItemBlock(block);
    }

    public int getColorFromItemStack(ItemStack stack, int renderPass) {
        return 0xFFFFFF;
    }

    public int getMaxDamage() {
        return 0;
    }
}

class ItemBlock extends Item {
    public final Block block;

    ItemBlock(Block block) {
        this.block = block;
    }
}
