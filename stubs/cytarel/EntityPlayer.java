package cytarel;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the host game's player: name, health and food, hotbar slot, abilities,
 * statistics, bed, sneaking and sprinting, and what it sends the server each tick; as the sender
 * of server commands, its permission level and the commands' result numbers.
 */
public class EntityPlayer extends EntityLivingBase implements CommandSender {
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

    public int permissionLevel;
    public final Map<CommandResultStats.CommandResultType, Integer> commandStats = new EnumMap<>(CommandResultStats.CommandResultType.class);

    /** The server's replies reach the chat of the client whose player this is. */
    public void sendMessage(ChatComponent message) {
        GameClient client = GameClient.getInstance();
        if (client != null && client.player == this) {
            client.printChatMessage(message);
        }
    }

    public boolean canCommandSenderUseCommand(int permissionLevel, String commandName) {
        return permissionLevel <= this.permissionLevel;
    }

    public void setCommandStat(CommandResultStats.CommandResultType type, int amount) {
        commandStats.put(type, amount);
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
}
