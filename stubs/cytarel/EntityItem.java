package cytarel;

/**
 * Stands in for the host game's item lying in the world.
 */
public class EntityItem extends Entity {
    public final ItemStack stack;

    public EntityItem(ItemStack stack) {
        this.stack = stack;
    }

    public EntityItem(World2 world, double x, double y, double z, ItemStack stack) {
        this(stack);
        this.world = world;
        setPosition(x, y, z);
    }

    public ItemStack getItem() {
        return stack;
    }
}
