package cytarel;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the host game's player: name, health and food, hotbar slot, abilities,
 * statistics, bed, sneaking and sprinting, and what it sends the server each tick. It wears a
 * cape when it has the cape item and a cape texture; the cape lags behind it (renderPosX, ...)
 * and bobs as it walks. Its skin is the default one for its id.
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

    public double prevRenderPosX, prevRenderPosY, prevRenderPosZ, renderPosX, renderPosY, renderPosZ;
    public float prevCameraYaw, cameraYaw, prevDistanceWalked, distanceWalked;
    public ResourceLocation locationCape;
    private GameProfile profile;

    public EntityPlayer(String name) {
        this.name = name;
    }

    public EntityPlayer(World2 world, GameProfile profile) {
        this(profile == null ? null : profile.getName());
        this.world = world;
        this.profile = profile;
    }

    public GameProfile getGameProfile() {
        return profile != null ? profile : new GameProfile(getUniqueID(), name);
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    public boolean isAlive() {
        return health > 0;
    }

    public boolean hasItem(Item item) {
        for (ItemStack stack : equipment) {
            if (stack != null && stack.getItem() == item) {
                return true;
            }
        }
        return false;
    }

    public ResourceLocation getLocationCape() {
        return locationCape;
    }

    public ResourceLocation getLocationSkin() {
        return DefaultPlayerSkin.getDefaultSkin(getUniqueID());
    }

    /** The hotbar holds the held item in the selected slot. */
    public ItemStack getStackInSlot(int slot) {
        return slot == inventory.currentItem ? getHeldItem() : null;
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        if (slot == inventory.currentItem) {
            equipment[0] = stack;
        }
    }

    public ItemStack getArmorStackInSlot(int slot) {
        return getCurrentArmor(slot);
    }

    public ItemStack[] getArmorInventory() {
        return java.util.Arrays.copyOfRange(equipment, 1, 5);
    }

    /** The stand-in has no game modes: no player only watches. */
    public boolean isSpectator() {
        return false;
    }

    /** The cape's point follows a quarter of the way each tick; walking bobs it. */
    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        prevRenderPosX = renderPosX;
        prevRenderPosY = renderPosY;
        prevRenderPosZ = renderPosZ;
        prevCameraYaw = cameraYaw;
        prevDistanceWalked = distanceWalked;
        renderPosX += (posX - renderPosX) * 0.25;
        renderPosY += (posY - renderPosY) * 0.25;
        renderPosZ += (posZ - renderPosZ) * 0.25;
        float moved = (float) Math.sqrt((posX - prevPosX) * (posX - prevPosX) + (posZ - prevPosZ) * (posZ - prevPosZ));
        distanceWalked += moved * 0.6F;
        cameraYaw += (Math.min(0.1F, moved) - cameraYaw) * 0.4F;
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    public String getName() {
        return name;
    }

    /** The id of its profile, or of an offline player, made from its name as the game makes it. */
    public UUID getUniqueID() {
        if (profile != null && profile.getId() != null) {
            return profile.getId();
        }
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
        onLivingUpdate();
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
