package cytarel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the host game's player: name, health and food, hotbar slot, abilities,
 * statistics, bed, sneaking and sprinting, and what it sends the server each tick; the item it
 * is using (eating, drinking) and its ender chest inventory.
 */
public class EntityPlayer extends EntityLivingBase {
    private final String name;
    public final InventoryPlayer inventory = new InventoryPlayer();
    public final PlayerAbilities capabilities = new PlayerAbilities();
    public final Map<StatBase, Integer> stats = new HashMap<>();
    public float health = 20.0F;
    public int foodLevel = 20;
    public float saturation = 5.0F;
    public BlockPos bedLocation;
    private boolean sneaking;
    private boolean sprinting;
    private boolean serverSneakState;
    private boolean serverSprintState;

    public EntityPlayer(String name) {
        this.name = name;
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    public String getName() {
        return name;
    }

    /** The id of an offline player, made from its name as the game makes it. */
    public UUID getUniqueID() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /**
     * The player's tick: it moves by its motion, stands on the ground when its feet are on a
     * block, and sends what the game's player sends: a change of sprinting or sneaking, then its
     * position and look.
     */
    public void onUpdate(NetworkManager connection) {
        ticksExisted++;
        updateItemUse();
        setPosition(posX + motionX, posY + motionY, posZ + motionZ);
        BlockPos below = new BlockPos((int) Math.floor(posX), (int) Math.floor(posY) - 1, (int) Math.floor(posZ));
        onGround = posY == Math.floor(posY) && world.getBlockState(below).getBlock() != Blocks.AIR;
        if (sprinting != serverSprintState) {
            serverSprintState = sprinting;
            connection.sendPacket(new EntityActionPacket(getEntityId(), sprinting ? EntityActionPacket.Action.START_SPRINTING : EntityActionPacket.Action.STOP_SPRINTING));
        }
        if (sneaking != serverSneakState) {
            serverSneakState = sneaking;
            connection.sendPacket(new EntityActionPacket(getEntityId(), sneaking ? EntityActionPacket.Action.START_SNEAKING : EntityActionPacket.Action.STOP_SNEAKING));
        }
        connection.sendPacket(new PlayerPacket(this));
    }

    /** Stands in for the host game's chat setting of what the player sees. */
    public enum ChatVisibility {
        FULL, SYSTEM, HIDDEN;

        public int getId() {
            return ordinal();
        }

        public static ChatVisibility byId(int id) {
            return values()[id % values().length];
        }
    }

    public final ContainerEnderChest enderChest = new ContainerEnderChest();
    private ItemStack itemInUse;
    private int itemInUseCount;

    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    public void addStat(StatBase stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** Starts using the stack (eating, drinking) for that many ticks. */
    public void setItemInUse(ItemStack stack, int duration) {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /** A tick of the use; it stops when the stack is no longer held, and at its end the item's result is held. */
    private void updateItemUse() {
        if (itemInUse != null && itemInUse != getHeldItem()) {
            itemInUse = null;
        } else if (itemInUse != null && --itemInUseCount <= 0) {
            ItemStack result = itemInUse.getItem().onItemUseFinish(itemInUse, world, this);
            inventory.setInventorySlotContents(inventory.currentItem, result.stackSize <= 0 ? null : result);
            itemInUse = null;
        }
    }
}
