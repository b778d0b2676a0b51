package cytarel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the host game's player: name, health and food, hotbar slot, abilities,
 * statistics, bed, sneaking and sprinting, and what it sends the server each tick.
 */
public class EntityPlayer extends LivingEntity {
    private final String name;
    public final InventoryPlayer inventory = new InventoryPlayer();
    public final PlayerAbilities capabilities = new PlayerAbilities();
    public final Map<StatBase, Integer> stats = new HashMap<>();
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

    public boolean spectator;

    public boolean isSpectator() {
        return spectator;
    }

    /** A player moves by its keys, not by goals. */
    @Override
    public boolean isAIDisabled() {
        return true;
    }

    /** Getting into a minecart starts the sound heard riding it. */
    @Override
    public void mountEntity(Entity entity) {
        super.mountEntity(entity);
        if (entity instanceof Minecart && GameClient.getInstance() != null) {
            GameClient.getInstance().getSoundHandler().playSound(new MinecartInsideSound(this, (Minecart) entity));
        }
    }
}
