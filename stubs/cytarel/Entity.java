package cytarel;

import java.util.UUID;

/**
 * Stands in for the host game's entity: its id, world, position (and where it was the tick
 * before), motion (how far it moves each tick), look, head rotation, size, box, fire, whether it
 * is dead, metadata, last status, the compound tag the server last sent for it, the ticks it has
 * existed, its custom name, and what of it is saved; what it rides and what rides it, whether it
 * is in water, invisible or invulnerable, its fall and air, and its id across saves.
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
    public String customName;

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

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(double x, double y, double z) {
        posX = lastTickPosX = prevPosX = x;
        posY = lastTickPosY = prevPosY = y;
        posZ = lastTickPosZ = prevPosZ = z;
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        rotationYaw = yaw;
        rotationPitch = pitch;
    }

    /** The box it fills: its width around its position, its height up from it. */
    public AxisAlignedBB getBoundingBox() {
        return new AxisAlignedBB(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
    }

    /** What is saved of it: position and look, its id and air, then what its kind keeps (writeToTag). */
    public void writeToNBT(DataTag tag) {
        tag.setDouble("PosX", posX);
        tag.setDouble("PosY", posY);
        tag.setDouble("PosZ", posZ);
        tag.setFloat("Yaw", rotationYaw);
        tag.setFloat("Pitch", rotationPitch);
        tag.setString("UUID", uniqueID.toString());
        tag.setShort("Air", (short) air);
        writeToTag(tag);
    }

    public void readFromNBT(DataTag tag) {
        setLocationAndAngles(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"), tag.getFloat("Yaw"), tag.getFloat("Pitch"));
        if (tag.hasKey("UUID")) {
            uniqueID = UUID.fromString(tag.getString("UUID"));
        }
        air = tag.getShort("Air");
        readFromTag(tag);
    }

    protected void writeToTag(DataTag tag) {
    }

    protected void readFromTag(DataTag tag) {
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

    /** The position at the end of the last tick. */
    public double lastTickPosX, lastTickPosY, lastTickPosZ;
    public float fallDistance;
    /** The world stand-in has no flowing liquids: inWater is whether its feet are in a water block, inLava stays false. */
    public boolean collidedHorizontally, inWater, inLava, isInvisible;
    public int fire;
    public boolean dead;
    public boolean invulnerable;
    private int air = 300;
    private UUID uniqueID = UUID.randomUUID();

    public String getDisplayName() {
        return customName;
    }

    public boolean isInvisible() {
        return isInvisible;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return getBoundingBox();
    }

    public float getHeight() {
        return height;
    }

    public float getDistanceToEntity(Entity entity) {
        return (float) Math.sqrt(getDistanceSqToEntity(entity));
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public boolean isDead() {
        return dead;
    }

    public boolean isAlive() {
        return !dead;
    }

    /** The world drops a dead entity at its next update. */
    public void setDead() {
        dead = true;
    }

    public boolean isBurning() {
        return fire > 0;
    }

    /** One game tick: the position becomes the last tick's, a fire burns down, and it notes whether it is in water. */
    public void onUpdate() {
        lastTickPosX = prevPosX = posX;
        lastTickPosY = prevPosY = posY;
        lastTickPosZ = prevPosZ = posZ;
        ticksExisted++;
        if (fire > 0) {
            fire--;
        }
        inWater = isWater(posY);
    }

    /** What it rides, what rides it, and the dimension it is in (0, or 1 after the end portal). */
    public Entity ridingEntity;
    public Entity riddenByEntity;
    public int dimension;

    public boolean isRiding() {
        return ridingEntity != null;
    }

    public void travelToDimension(int dimension) {
        // Only the number changes here. The host game also moves the entity into the other
        // dimension's world.
        this.dimension = dimension;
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

    /** A selector passes over an invisible entity. */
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
}
