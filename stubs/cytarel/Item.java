package cytarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host game's item and item registry: its id (by registration order) and its
 * registry name, stack size, uses (damage), digging speed on blocks, and what breaking a block
 * does to it. ItemSword is a weapon.
 */
public class Item {
    private static final List<Item> BY_ID = new ArrayList<>();
    /** The registry names: the item registry's name for an item, and an item for a name. */
    public static final Registry itemRegistry = new Registry();

    private final int id = BY_ID.size();
    protected int maxStackSize = 64;
    private int maxDamage;

    public Item() {
        BY_ID.add(this);
    }

    public static int getIdFromItem(Item item) {
        return item.id;
    }

    public static Item getItemById(int id) {
        return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
    }

    /** The item of that registry name, or of that number written as text. */
    public static Item getByNameOrId(String name) {
        Item item = itemRegistry.getObject(new ResourceLocation(name));
        return item != null || !name.matches("\\d+") ? item : getItemById(Integer.parseInt(name));
    }

    public Item setMaxStackSize(int size) {
        maxStackSize = size;
        return this;
    }

    public Item setMaxDamage(int damage) {
        maxDamage = damage;
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Item setCreativeTab(CreativeTabs tab) {
        return this;
    }

    public float getStrVsBlock(ItemStack stack, Block block) {
        return 1.0F;
    }

    public boolean onBlockDestroyed(ItemStack stack, World2 worldIn, Block block, BlockPos pos, EntityLivingBase playerIn) {
        return false;
    }

    /** A tool's material: the level of what it harvests, its uses, its digging speed. */
    public enum ToolMaterial {
        WOOD(0, 59, 2.0F), STONE(1, 131, 4.0F), IRON(2, 250, 6.0F), EMERALD(3, 1561, 8.0F), GOLD(0, 32, 12.0F);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
        }

        public int getHarvestLevel() {
            return harvestLevel;
        }

        public int getMaxUses() {
            return maxUses;
        }

        public float getEfficiency() {
            return efficiency;
        }
    }

    /** Items by registry name, and back. */
    public static class Registry {
        private final Map<ResourceLocation, Item> items = new HashMap<>();

        public void register(ResourceLocation name, Item item) {
            items.put(name, item);
        }

        public Item getObject(ResourceLocation name) {
            return items.get(name);
        }

        public ResourceLocation getNameForObject(Item item) {
            return items.entrySet().stream().filter(entry -> entry.getValue() == item).map(Map.Entry::getKey).findFirst().orElse(null);
        }
    }
}

class ItemSword extends Item {
}
