package cytarel;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the host game's player: name, health and food, hotbar slot, abilities,
 * statistics, bed, sneaking and sprinting, the item it is using (eating, drinking) and its
 * ender chest; as the sender of server commands, its permission level and the commands' result
 * numbers. The local player (the game client's) moves each tick as its keys say, or by the
 * motion a script set, and sends the server what the game's player sends. It wears a cape when
 * it has the cape item and a cape texture; the cape lags behind it (renderPosX, ...) and bobs as
 * it walks. Its skin is the default one for its id. It moves by its keys, not by goals; getting
 * into a minecart starts the sound heard riding it.
 */
public class EntityPlayer extends LivingEntity implements CommandSender {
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

    public double prevRenderPosX, prevRenderPosY, prevRenderPosZ, renderPosX, renderPosY, renderPosZ;
    public float prevCameraYaw, cameraYaw, prevDistanceWalked, distanceWalked;
    public ResourceLocation locationCape;
    private GameProfile profile;

    public EntityPlayer(String name) {
        this.name = name;
        getAttributeMap().getAttributeInstance(AttributeMap.MOVEMENT_SPEED).setBaseValue(0.1);
        getAttributeMap().getAttributeInstance(AttributeMap.ATTACK_DAMAGE).setBaseValue(1.0);
    }

    public EntityPlayer(World2 world, GameProfile profile) {
        this(profile == null ? "" : profile.getName());
        this.world = world;
        this.profile = profile;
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
        // Always the default skin here, while the game uses a downloaded skin once it has one.
        return DefaultPlayerSkin.getDefaultSkin(getUniqueID());
    }

    public ItemStack getStackInSlot(int slot) {
        return inventory.getStackInSlot(slot);
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        inventory.setInventorySlotContents(slot, stack);
    }

    public ItemStack getArmorStackInSlot(int slot) {
        return getCurrentArmor(slot);
    }

    public ItemStack[] getArmorInventory() {
        return getArmorInventoryList();
    }

    public boolean isSpectator() {
        return capabilities.spectator;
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
        // The point never jumps here, while the game snaps it to the player when it trails by more
        // than 10 blocks.
        renderPosX += (posX - renderPosX) * 0.25;
        renderPosY += (posY - renderPosY) * 0.25;
        renderPosZ += (posZ - renderPosZ) * 0.25;
        float moved = (float) Math.sqrt((posX - lastTickPosX) * (posX - lastTickPosX) + (posZ - lastTickPosZ) * (posZ - lastTickPosZ));
        distanceWalked += moved * 0.6F;
        // This bobs in the air too and follows position here, while the game bobs by motion and
        // only on the ground.
        cameraYaw += (Math.min(0.1F, moved) - cameraYaw) * 0.4F;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The name its cosmetics are asked for by; a player made without a profile (name "") has none. */
    public String getPlayerName() {
        return name.isEmpty() ? null : name;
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

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /**
     * A scripted tick: the player moves by its motion, stands on the ground when its feet are on
     * a block, and sends its position and look.
     */
    private void updateScripted(NetworkManager connection) {
        setPosition(posX + motionX, posY + motionY, posZ + motionZ);
        BlockPos below = new BlockPos((int) Math.floor(posX), (int) Math.floor(posY) - 1, (int) Math.floor(posZ));
        onGround = posY == Math.floor(posY) && world.getBlockState(below).getBlock() != Blocks.AIR;
        connection.sendPacket(new PlayerPacket(this));
    }

    /** A change of sprinting or sneaking goes to the server, as the game's player sends it. */
    private void sendActions(NetworkManager connection) {
        if (sprinting != serverSprintState) {
            serverSprintState = sprinting;
            connection.sendPacket(new EntityActionPacket(getEntityId(), sprinting ? EntityActionPacket.Action.START_SPRINTING : EntityActionPacket.Action.STOP_SPRINTING));
        }
        if (sneaking != serverSneakState) {
            serverSneakState = sneaking;
            connection.sendPacket(new EntityActionPacket(getEntityId(), sneaking ? EntityActionPacket.Action.START_SNEAKING : EntityActionPacket.Action.STOP_SNEAKING));
        }
    }

    /** Its profile, or an offline player's: the id comes from the name. */
    public GameProfile getGameProfile() {
        return profile != null ? profile : new GameProfile(getUniqueID(), name);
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

    public float moveForward, moveStrafing;
    /** Set by a script (the launcher's :move): the player then moves by its motion alone. */
    public boolean scripted;
    public final EnderChestInventory enderChest = new EnderChestInventory();
    private ItemStack itemInUse;
    private int itemInUseCount, syncedSlot = -1;
    private boolean usingByKey;

    public float getEyeHeight() {
        // This is fixed here, while the game lowers it by 0.08 while sneaking and to 0.2 while
        // asleep.
        return 1.62F;
    }

    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    public boolean isUsingItem() {
        return itemInUse != null;
    }

    /** The world stand-in has no climbable blocks. */
    public boolean isOnLadder() {
        return false;
    }

    /** A hit: the mod hears of it, the arm swings, and the target takes the player's attack damage, 6 more with a sword. */
    public void attackTargetEntityWithCurrentItem(Entity target) {
        Client.INSTANCE.eventBus.post(new AttackEvent(target));
        swingItem();
        if (target instanceof LivingEntity) {
            float damage = (float) getAttributeMap().getAttributeInstance(AttributeMap.ATTACK_DAMAGE).getAttributeValue();
            // Any sword adds a flat 6 here, with no crits, enchantments or knockback. In the game
            // the sword's material sets its damage.
            target.attackEntityFrom(DamageSource.causeMobDamage(this), getHeldItem() != null && getHeldItem().getItem() instanceof ItemSword ? damage + 6 : damage);
        }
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

    @Override
    public void onUpdate() {
        super.onUpdate();
        GameClient mc = GameClient.getInstance();
        if (this == mc.player && mc.networkManager != null) {
            if (scripted) {
                sneaking = mc.gameSettings.keyBindSneak.isKeyDown();
                sendActions(mc.networkManager);
                updateScripted(mc.networkManager);
                updateItemUse();
            } else {
                updateLocalPlayer(mc, mc.gameSettings);
            }
        }
    }

    /**
     * The game client's tick of its own player: the selected slot goes to the server, clicks swing
     * the arm, the use key uses the held item, the movement keys and gravity move the player, and
     * the server hears where it is (as the mod's motion event leaves it).
     */
    private void updateLocalPlayer(GameClient mc, GameSettings keys) {
        if (inventory.currentItem != syncedSlot) {
            mc.networkManager.sendPacket(new HeldItemChangePacket(syncedSlot = inventory.currentItem));
        }
        while (keys.keyBindAttack.isPressed()) {
            swingItem();
        }
        if (!keys.keyBindUseItem.isKeyDown()) {
            // Letting go of the use key stops a use that the key started.
            itemInUse = usingByKey ? null : itemInUse;
            usingByKey = false;
        } else if (itemInUse == null && getHeldItem() != null && getHeldItem().getItem().getMaxItemUseDuration(getHeldItem()) > 0) {
            setItemInUse(getHeldItem(), getHeldItem().getItem().getMaxItemUseDuration(getHeldItem()));
            usingByKey = true;
        }
        updateItemUse();
        Module bridgeAssist = ModuleManager.INSTANCE.getModule("BridgeAssist");
        float forward = (keys.keyBindForward.isKeyDown() ? 1 : 0) - (keys.keyBindBack.isKeyDown() ? 1 : 0);
        float strafe = (keys.keyBindLeft.isKeyDown() ? 1 : 0) - (keys.keyBindRight.isKeyDown() ? 1 : 0);
        // Ground friction follows the block below; the walk speeds up by the movement speed.
        float slip = onGround ? world.getBlockState(new BlockPos(posX, posY - 1, posZ)).getBlock().slipperiness * 0.91F : 0.91F;
        // Sprinting leaves this speed as it is here, while the game adds 30% to the movement speed
        // and pushes a sprint jump forward.
        float speed = onGround ? (float) getAttributeMap().getAttributeInstance(AttributeMap.MOVEMENT_SPEED).getAttributeValue() * 0.16277136F / (slip * slip * slip) : 0.02F;
        double lastX = motionX, lastZ = motionZ;
        // The edge test looks as far as the move the keys ask for.
        moveFlying(strafe, forward, speed);
        boolean atEdge = onGround && world.getCollidingBoundingBoxes(getEntityBoundingBox().offset(motionX, -1, motionZ)).isEmpty();
        motionX = lastX;
        motionZ = lastZ;
        sneaking = keys.keyBindSneak.isKeyDown() || atEdge && bridgeAssist != null && bridgeAssist.isEnabled() && BridgeAssist.getProgress() > 0;
        float slow = sneaking ? 0.3F : isUsingItem() ? 0.2F : 1.0F;
        moveForward = forward * slow;
        moveStrafing = strafe * slow;
        if (keys.keyBindJump.isKeyDown() && onGround) {
            motionY = 0.42;
        }
        moveFlying(moveStrafing, moveForward, speed);
        moveEntity(motionX, motionY, motionZ);
        motionY = (motionY - 0.08) * 0.98;
        motionX *= slip;
        motionZ *= slip;
        sendActions(mc.networkManager);
        MotionEvent event = Client.INSTANCE.eventBus.post(new MotionEvent(posY, onGround));
        mc.networkManager.sendPacket(new PlayerPacket(posX, event.getPosY(), posZ, event.isOnGround()));
    }

    /** Speeds the player up along its input, turned by the mod's strafe yaw where one is set. */
    private void moveFlying(float strafe, float forward, float friction) {
        float length = (float) Math.sqrt(strafe * strafe + forward * forward);
        if (length >= 0.01F) {
            float scale = friction / Math.max(1.0F, length);
            double yaw = Math.toRadians(PlayerMovement.strafeYaw != null ? PlayerMovement.strafeYaw : rotationYaw);
            motionX += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * scale;
            motionZ += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * scale;
        }
    }

    /**
     * Moves by the given amounts as far as the blocks let it. Sneaking, or a move event the mod
     * marked safe-walk, keeps a player on the ground from going over an edge.
     */
    public void moveEntity(double x, double y, double z) {
        MoveEvent event = Client.INSTANCE.eventBus.post(new MoveEvent());
        AxisAlignedBB box = getEntityBoundingBox();
        if (onGround && (sneaking || event.isSafeWalk())) {
            while (x != 0 && world.getCollidingBoundingBoxes(box.offset(x, -1, 0)).isEmpty()) {
                x = Math.abs(x) < 0.05 ? 0 : x - Math.signum(x) * 0.05;
            }
            while (z != 0 && world.getCollidingBoundingBoxes(box.offset(x, -1, z)).isEmpty()) {
                z = Math.abs(z) < 0.05 ? 0 : z - Math.signum(z) * 0.05;
            }
        }
        double[] wanted = {x, y, z};
        double[] moved = {x, y, z};
        // No stepping up onto half-blocks here, unlike the game's player.
        for (int axis : new int[] {1, 0, 2}) {
            for (AxisAlignedBB block : world.getCollidingBoundingBoxes(box.addCoord(x, y, z))) {
                moved[axis] = box.clip(block, axis, moved[axis]);
            }
            box = box.offset(axis == 0 ? moved[0] : 0, axis == 1 ? moved[1] : 0, axis == 2 ? moved[2] : 0);
        }
        posX = (box.minX + box.maxX) / 2;
        posY = box.minY;
        posZ = (box.minZ + box.maxZ) / 2;
        onGround = wanted[1] != moved[1] && wanted[1] < 0;
        collidedHorizontally = wanted[0] != moved[0] || wanted[2] != moved[2];
        motionX = wanted[0] != moved[0] ? 0 : motionX;
        motionY = wanted[1] != moved[1] ? 0 : motionY;
        motionZ = wanted[2] != moved[2] ? 0 : motionZ;
        fallDistance = onGround ? 0 : moved[1] < 0 ? fallDistance - (float) moved[1] : fallDistance;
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
