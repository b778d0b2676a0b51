package cytarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for the host game's living entity: its limb swing, body and head yaw, and its sight;
 * health, absorption, attributes, the potion effects on it (by id, and each one by its type's id,
 * ticking down until it is gone), the horizontal face it looks toward, its held item and armour
 * (equipment 0 is the held item, 1 to 4 the boots to the helmet), the ticks it has been dying,
 * the hits it took (damage info) and the one it last fought; as a mob, its task lists (goals and
 * targets), navigator, look and move helpers, attack target and home. Each tick, before the
 * entity's own, it swings its limbs by how far it moved the last tick and its effects act; then
 * one that moves by keys (AI disabled) turns its body and head to its yaw, while a mob runs its
 * goals, steers, moves (falling, or floating in water) and turns its body (MobRotation).
 */
public class EntityLivingBase extends Entity {
    public float limbSwing;
    public float limbSwingAmount;
    public float renderYawOffset;
    public float prevLimbSwingAmount;
    public float prevRenderYawOffset;
    public float prevRotationYawHead;
    public float prevRotationPitch;
    public int deathTime;
    public final ItemStack[] equipment = new ItemStack[5];

    public ItemStack getHeldItem() {
        return equipment[0];
    }

    public ItemStack getCurrentArmor(int slot) {
        return equipment[slot + 1];
    }

    /** Whether no opaque block lies on the line from its eyes to the other's eyes. */
    public boolean canEntityBeSeen(Entity other) {
        double dx = other.posX - posX;
        double dy = other.posY + other.getEyeHeight() - posY - getEyeHeight();
        double dz = other.posZ - posZ;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(new Vec3(posX + dx * t, posY + getEyeHeight() + dy * t, posZ + dz * t));
            if (world.getBlockState(pos).getBlock().isOpaqueCube()) {
                return false;
            }
        }
        return true;
    }

    public float health = 20.0F;
    public float absorption;
    public int hurtTime;
    public final EntityAITasks tasks = new EntityAITasks();
    public final EntityAITasks targetSelector = new EntityAITasks();
    /** Whether it picks up what lies near it; only such a mob has room for armour. */
    public boolean canPickUpLoot;
    public boolean noAI;
    private final AttributeMap attributes = new AttributeMap();
    protected final Map<Integer, PotionEffect> activePotionsMap = new LinkedHashMap<>();
    private final List<DamageInfo> combatEntries = new ArrayList<>();
    private final Random rand = new Random();
    private final MobRotation bodyHelper = new MobRotation(this);
    private final LookHelper lookHelper = new LookHelper();
    private final MoveHelper moveHelper = new MoveHelper();
    private TameableEntity navigator;
    private EntityLivingBase attackTarget;
    private EntityLivingBase revengeTarget;
    private EntityLivingBase lastAttacker;
    private int lastAttackerTime;
    private BlockPos homePos;

    public EntityLivingBase() {
    }

    public EntityLivingBase(World2 world) {
        super(world);
    }

    public Random getRandom() {
        return rand;
    }

    public AttributeMap getAttributeMap() {
        return attributes;
    }

    public float getHealth() {
        return health;
    }

    /** At most the maximum health. */
    public void setHealth(float health) {
        // This caps health from above only. The host game also keeps health from going below zero.
        this.health = Math.min(health, getMaxHealth());
    }

    public void heal(float amount) {
        setHealth(health + amount);
    }

    public float getMaxHealth() {
        return (float) attributes.getAttributeInstance(AttributeMap.MAX_HEALTH).getAttributeValue();
    }

    public float getAbsorptionAmount() {
        return absorption;
    }

    public float getAbsorptionRatio() {
        return absorption;
    }

    /** Never below none. */
    public void setAbsorptionAmount(float amount) {
        absorption = Math.max(0, amount);
    }

    public CreatureType getCreatureAttribute() {
        return CreatureType.UNDEFINED;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return activePotionsMap.values();
    }

    public boolean isPotionActive(int id) {
        return activePotionsMap.containsKey(id);
    }

    /**
     * An instant potion acts at once; another effect starts, or joins the same potion's effect
     * (its modifiers are taken off and put on again). An id with no potion is only kept.
     */
    public void addPotionEffect(PotionEffect effect) {
        Potion potion = Potion.potionTypes[effect.getPotion()];
        if (potion != null && potion.isReady()) {
            potion.performEffect(this, effect.getAmplifier());
            return;
        }
        PotionEffect active = activePotionsMap.putIfAbsent(effect.getPotion(), effect);
        if (active != null) {
            active.combine(effect);
        }
        if (potion != null) {
            if (active != null) {
                potion.removeEffect(this, attributes, active.getAmplifier());
            }
            potion.applyEffect(this, attributes, activePotionsMap.get(effect.getPotion()).getAmplifier());
        }
    }

    /** Every effect ends, and its modifiers come off. */
    public void clearEffects() {
        for (PotionEffect effect : new ArrayList<>(activePotionsMap.values())) {
            endEffect(effect);
        }
    }

    private void endEffect(PotionEffect effect) {
        activePotionsMap.remove(effect.getPotion());
        Potion potion = Potion.potionTypes[effect.getPotion()];
        if (potion != null) {
            potion.removeEffect(this, attributes, effect.getAmplifier());
        }
    }

    /** From its yaw: 0 south, 90 west, 180 north, 270 east. */
    public EnumFacing getHorizontalFacing() {
        return EnumFacing.getHorizontal(MathHelper.floor(rotationYaw * 4.0F / 360.0F + 0.5D));
    }

    /** Fire burns for fewer ticks with fire protection on the armour. */
    public void setFire(int seconds) {
        fire = Math.max(fire, EnchantmentProtection.applyProtectionModifier((LivingEntity) this, seconds * 20));
    }

    /** Its armour, from the boots up. */
    public ItemStack[] getArmorInventoryList() {
        return Arrays.copyOfRange(equipment, 1, 5);
    }

    /** What it holds in the slot (0 the hand, 1 to 4 the armour from the feet up). */
    public ItemStack canEquip(int slot) {
        return equipment[slot];
    }

    public boolean hasArmorSlot() {
        return canPickUpLoot;
    }

    public EntityLivingBase getAttackTarget() {
        return attackTarget;
    }

    public void setAttackTarget(EntityLivingBase target) {
        attackTarget = target;
    }

    /** The last one that hurt it. */
    public EntityLivingBase getRevengeTarget() {
        return revengeTarget;
    }

    /** The last one it fought: the one that hurt it or the one it hurt, whichever came last. */
    public LivingEntity getLastAttacker() {
        return (LivingEntity) lastAttacker;
    }

    public int getLastAttackerTime() {
        return lastAttackerTime;
    }

    public int getLastAttackTime() {
        return lastAttackerTime;
    }

    private void setLastAttacker(EntityLivingBase other) {
        lastAttacker = other;
        lastAttackerTime = (int) world.getTotalWorldTime();
    }

    public List<DamageInfo> getCombatEntries() {
        return combatEntries;
    }

    /** "NAME died", or "NAME was slain by KILLER" when the last hit came from an entity. */
    public ChatComponent getDeathMessage() {
        ChatComponent killer = combatEntries.isEmpty() ? null : combatEntries.get(combatEntries.size() - 1).getDeathMessage();
        return new TextComponent(getName() + (killer == null ? " died" : " was slain by " + killer.getUnformattedText()));
    }

    /**
     * A hit: none while it is still hurt from the last one. Armour enchantments take points out
     * of 25 off it, absorption takes it first, and it is noted (damage info); both sides of a
     * hit by a living entity remember each other. At no health it dies, and a player's death is
     * told in chat.
     */
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        // Here any hit taken while still hurt is refused. The host game lets a harder hit land for
        // the difference.
        if (isInvulnerableTo(source) || dead || hurtTime > 0) {
            return false;
        }
        if (!source.isDamageAbsolute()) {
            // Here only armour enchantments lessen a hit. The host game also takes damage off by
            // the armour's points.
            amount = amount * (25 - Math.min(20, EnchantmentHelper.getEnchantmentModifierDamage(getArmorInventoryList(), source))) / 25.0F;
        }
        float absorbed = Math.max(0, Math.min(absorption, amount));
        absorption -= absorbed;
        combatEntries.add(new DamageInfo(source, ticksExisted, health, amount, null, fallDistance));
        health -= amount - absorbed;
        hurtTime = 10;
        if (source.getEntity() instanceof EntityLivingBase) {
            EntityLivingBase attacker = (EntityLivingBase) source.getEntity();
            revengeTarget = attacker;
            setLastAttacker(attacker);
            attacker.setLastAttacker(this);
        }
        if (health <= 0) {
            health = 0;
            setDead();
            if (this instanceof EntityPlayer && GameClient.getInstance() != null) {
                GameClient.getInstance().printChatMessage(getDeathMessage());
            }
        }
        return true;
    }

    /** A hit of no kind in particular. */
    public boolean attackEntityFrom(float damage) {
        return attackEntityFrom(new DamageSource("generic"), damage);
    }

    /** Hits the target with the weapon: its enchantments add damage and act after the hit. */
    public boolean attackEntityAsMob(Entity target, ItemStack weapon) {
        float damage = (float) attributes.getAttributeInstance(AttributeMap.ATTACK_DAMAGE).getAttributeValue();
        if (target instanceof EntityLivingBase) {
            damage += EnchantmentHelper.getDamageBonus(weapon, ((EntityLivingBase) target).getCreatureAttribute());
        }
        boolean hit = target.attackEntityFrom(DamageSource.causeMobDamage(this), damage);
        if (hit) {
            EnchantmentHelper.applyPostAttack(this, target, weapon);
        }
        return hit;
    }

    public TameableEntity getNavigator() {
        if (navigator == null) {
            navigator = createNavigator();
        }
        return navigator;
    }

    protected TameableEntity createNavigator() {
        return new TameableEntity((LivingEntity) this, world);
    }

    public LookHelper getLookHelper() {
        return lookHelper;
    }

    public MoveHelper getMoveHelper() {
        return moveHelper;
    }

    public int getVerticalFaceSpeed() {
        return 40;
    }

    /** The home; the distance is not kept, as nothing here reads it. */
    public void setHomePosAndDistance(BlockPos pos, float distance) {
        homePos = pos;
    }

    public BlockPos getHomePosition() {
        return homePos;
    }

    /** The block it stands in. */
    public Block getSpawnBlock() {
        return world.getBlockState(new BlockPos(this)).getBlock();
    }

    /** Whether the place suits it, by its kind's spawn placement. */
    public boolean canSpawn() {
        return SpawnRules.canSpawnOn(getSpawnBlock(), this);
    }

    /** A mob without AI (the game's NoAI flag) stands as it was placed. */
    public boolean isAIDisabled() {
        return noAI;
    }

    protected boolean canBeRiddenBy(EntityPlayer player) {
        return true;
    }

    public boolean canBeLeashed() {
        return false;
    }

    public boolean canBreed() {
        return false;
    }

    /** Ticks between its idle sounds. */
    public int getMaxSpawnTime() {
        return 80;
    }

    protected boolean canDespawn() {
        return false;
    }

    protected int getExperienceValue(EntityPlayer player) {
        return 0;
    }

    public boolean isPushedByWater() {
        return true;
    }

    /** The living update, the entity's own, then the hurt time runs down a tick. */
    @Override
    public void onUpdate() {
        onLivingUpdate();
        super.onUpdate();
        if (hurtTime > 0) {
            hurtTime--;
        }
    }

    /** Each effect acts when it is ready; one whose time is up ends and its modifiers come off. */
    protected void updatePotionEffects() {
        for (PotionEffect effect : new ArrayList<>(activePotionsMap.values())) {
            if (!effect.onUpdate(this)) {
                endEffect(effect);
            }
        }
    }

    /**
     * Limbs and effects; then one that moves by keys turns to its yaw, while a mob runs its goals,
     * steers and moves, then turns its body.
     */
    public void onLivingUpdate() {
        prevRenderYawOffset = renderYawOffset;
        prevRotationYawHead = rotationYawHead;
        prevRotationPitch = rotationPitch;
        prevLimbSwingAmount = limbSwingAmount;
        double dx = posX - lastTickPosX;
        double dz = posZ - lastTickPosZ;
        limbSwingAmount += (Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F) - limbSwingAmount) * 0.4F;
        limbSwing += limbSwingAmount;
        updatePotionEffects();
        if (isAIDisabled()) {
            renderYawOffset = rotationYaw;
            rotationYawHead = rotationYaw;
        } else if (!dead) {
            targetSelector.onUpdateTasks();
            tasks.onUpdateTasks();
            getNavigator().onUpdateNavigation();
            moveHelper.onUpdateMoveHelper();
            lookHelper.onUpdateLook();
            moveEntity();
            bodyHelper.updateRotation();
        }
    }

    /** Falls (or floats in water), stops on solid blocks, and slows on the ground. */
    private void moveEntity() {
        motionY = inWater ? motionY * 0.8 : motionY - 0.08;
        double y = posY + motionY;
        if (World2.isSolidMaterial(world, new BlockPos(posX, y, posZ))) {
            y = Math.floor(y) + 1;
            motionY = 0;
        }
        onGround = World2.isSolidMaterial(world, new BlockPos(posX, y - 0.01, posZ));
        fallDistance = onGround ? 0 : fallDistance + (float) Math.max(0, posY - y);
        if (World2.isSolidMaterial(world, new BlockPos(posX + motionX, y, posZ + motionZ))) {
            motionX = 0;
            motionZ = 0;
        }
        posX += motionX;
        posY = y;
        posZ += motionZ;
        if (onGround) {
            motionX *= 0.5;
            motionZ *= 0.5;
        }
    }

    /** Turns the head toward a point, at most so far each tick. */
    public class LookHelper {
        private double x;
        private double y;
        private double z;
        private float yawSpeed;
        private float pitchSpeed;
        private boolean looking;

        public void setLookPosition(double x, double y, double z, float yawSpeed, float pitchSpeed) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.yawSpeed = yawSpeed;
            this.pitchSpeed = pitchSpeed;
            looking = true;
        }

        /** At the entity's eyes. */
        public void lookAt(Entity entity, float yawSpeed, float pitchSpeed) {
            setLookPosition(entity.posX, entity.posY + entity.getEyeHeight(), entity.posZ, yawSpeed, pitchSpeed);
        }

        void onUpdateLook() {
            if (looking) {
                double dx = x - posX;
                double dz = z - posZ;
                float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
                float pitch = (float) -Math.toDegrees(Math.atan2(y - posY - getEyeHeight(), Math.sqrt(dx * dx + dz * dz)));
                rotationYawHead += MathHelper.clamp(MathHelper.wrapAngleTo180(yaw - rotationYawHead), -yawSpeed, yawSpeed);
                rotationPitch += MathHelper.clamp(MathHelper.wrapAngleTo180(pitch - rotationPitch), -pitchSpeed, pitchSpeed);
                looking = false;
            }
        }
    }

    /** Walks toward a point at a speed (times its movement speed). */
    public class MoveHelper {
        private double x;
        private double y;
        private double z;
        private double speed;
        private boolean moving;

        public void setMoveTo(double x, double y, double z, double speed) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.speed = speed;
            moving = true;
        }

        void onUpdateMoveHelper() {
            if (moving) {
                double dx = x - posX;
                double dz = z - posZ;
                double distance = Math.sqrt(dx * dx + dz * dz);
                double step = Math.min(distance, speed * attributes.getAttributeInstance(AttributeMap.MOVEMENT_SPEED).getAttributeValue());
                if (distance > 1.0E-4) {
                    rotationYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
                    motionX = dx / distance * step;
                    motionZ = dz / distance * step;
                }
                if (y > posY + 0.5 && onGround) {
                    motionY = 0.42;
                }
                moving = false;
            }
        }
    }
}
