package cytarel;

/**
 * Stands in for the host game's item lying in the world. A player whose box touches it picks it
 * up: the stack goes to the inventory and the item flies to the player.
 */
public class EntityItem extends Entity {
    public final ItemStack stack;

    public EntityItem(ItemStack stack) {
        this.stack = stack;
        width = height = 0.25F;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        EntityPlayer player = GameClient.getInstance().player;
        if (player != null && !isDead() && player.getEntityBoundingBox().expand(1, 0.5, 1).intersectsWith(getEntityBoundingBox())
                && player.inventory.addItemStackToInventory(stack)) {
            setDead();
            GameClient.getInstance().entityRenderer.addPickup(this);
        }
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
