package cytarel;

import java.util.UUID;

/**
 * Stands in for the host game's entity: its id, world, position, motion (how far it moves each
 * tick), look, head rotation, metadata, last status, the compound tag the server last sent for
 * it, and the ticks it has existed; what it rides and what rides it, whether it is dead, in
 * water, invisible or invulnerable, its fall, fire and air, its id across saves, its box, and its
 * tick and saving.
 */
public class Entity {
    private static int nextEntityId;

    private int entityId = nextEntityId++;
    private final EntityDataManager dataManager = new EntityDataManager();
    public World2 world;
    public double posX;
    public double posY;
    public double posZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    /** The position at the start of the tick. */
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public float width = 0.6F;
    public float height = 1.8F;
    public float rotationYaw;
    public float rotationPitch;
    public boolean onGround;
    public int ticksExisted;
    public float rotationYawHead;
    public byte status;
    public DataTag entityData;

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public int getEntityId() {
        return entityId;
    }

    /** The client's copy of an entity takes the server's id. */
    public void setEntityId(int id) {
        entityId = id;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public double getDistanceSqToEntity(Entity other) {
        double x = posX - other.posX;
        double y = posY - other.posY;
        double z = posZ - other.posZ;
        return x * x + y * y + z * z;
    }

    public EntityDataManager getDataManager() {
        return dataManager;
    }

    public void handleStatusUpdate(byte id) {
        status = id;
    }

    public void clientUpdateEntityNBT(DataTag tag) {
        entityData = tag;
    }

    public Entity ridingEntity;
    public Entity riddenByEntity;
    public boolean dead;
    public boolean invulnerable;
    /** A selector passes over an invisible entity. */
    public boolean isInvisible;
    public boolean inWater;
    public float fallDistance;
    public int fire;
    private int air = 300;
    private UUID uniqueID = UUID.randomUUID();

    public Entity() {
    }

    /** Made in a world: its kind sets up its data (initEntity). */
    public Entity(World2 world) {
        this.world = world;
        initEntity();
    }

    public Entity(Vec3 position) {
        setPosition(position.x, position.y, position.z);
    }

    public Entity(Vec3 position, Vec3 motion) {
        this(position);
        motionX = motion.x;
        motionY = motion.y;
        motionZ = motion.z;
    }

    protected void initEntity() {
    }

    public UUID getUniqueID() {
        return uniqueID;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public ChatComponent getDisplayName() {
        return new TextComponent(getName());
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        prevPosX = x;
        prevPosY = y;
        prevPosZ = z;
        rotationYaw = yaw;
        rotationPitch = pitch;
    }

    public boolean isAlive() {
        return !dead;
    }

    public boolean isDead() {
        return dead;
    }

    /** The world drops a dead entity at its next update. */
    public void setDead() {
        dead = true;
    }

    public boolean isRiding() {
        return ridingEntity != null;
    }

    public boolean isBeingRidden() {
        return riddenByEntity != null;
    }

    /** Gets on the entity, or off what it rides when that is null. */
    public void mountEntity(Entity entity) {
        if (ridingEntity != null) {
            ridingEntity.riddenByEntity = null;
        }
        ridingEntity = entity;
        if (entity != null) {
            entity.riddenByEntity = this;
        }
    }

    public boolean isInWater() {
        return inWater;
    }

    /** Whether its eyes are in water. */
    public boolean isInsideWater() {
        return isWater(posY + getEyeHeight());
    }

    private boolean isWater(double y) {
        return world != null && world.getBlockState(new BlockPos(posX, y, posZ)).getBlock().getMaterial() == Material.WATER;
    }

    public int getAir() {
        return air;
    }

    public void setAir(int air) {
        this.air = air;
    }

    public double getDistanceSq(Entity other) {
        return getDistanceSqToEntity(other);
    }

    /** To the middle of the block's floor. */
    public double distanceSqTo(BlockPos pos) {
        double x = pos.getX() + 0.5 - posX;
        double y = pos.getY() - posY;
        double z = pos.getZ() + 0.5 - posZ;
        return x * x + y * y + z * z;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return new AxisAlignedBB(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
    }

    public AxisAlignedBB getBoundingBox() {
        return getEntityBoundingBox();
    }

    public boolean isSelectable() {
        return isInvisible;
    }

    /** A plain entity has no health, so a hit does nothing to it. */
    public boolean attackEntityFrom(DamageSource source, float amount) {
        return false;
    }

    /** Nothing is spared falling out of the world. */
    public boolean isInvulnerableTo(DamageSource source) {
        return invulnerable && source != DamageSource.outOfWorld;
    }

    public boolean canBeCollided() {
        return false;
    }

    public boolean isEntityEqual(Entity entity) {
        return this == entity;
    }

    /** Saves its id and air, then what its kind keeps (writeToTag). */
    public void writeToNBT(DataTag tag) {
        tag.setString("UUID", uniqueID.toString());
        tag.setShort("Air", (short) air);
        writeToTag(tag);
    }

    public void readFromNBT(DataTag tag) {
        uniqueID = UUID.fromString(tag.getString("UUID"));
        air = tag.getShort("Air");
        readFromTag(tag);
    }

    protected void writeToTag(DataTag tag) {
    }

    protected void readFromTag(DataTag tag) {
    }

    /** One tick: the position becomes the last tick's, a fire burns down, and it notes whether it is in water. */
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        ticksExisted++;
        if (fire > 0) {
            fire--;
        }
        inWater = isWater(posY);
    }
}
