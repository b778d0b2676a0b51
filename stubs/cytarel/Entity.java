package cytarel;

/**
 * Stands in for the host game's entity: its id, world, position (and where it was the tick
 * before), motion (how far it moves each tick), look, head rotation, size, box, fire, whether it
 * is dead, metadata, last status, the compound tag the server last sent for it, the ticks it has
 * existed, its custom name, and what of it is saved.
 */
public class Entity {
    private static int nextEntityId;

    private final int entityId = nextEntityId++;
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

    /** What is saved of it: position and look. */
    public void writeToNBT(DataTag tag) {
        tag.setDouble("PosX", posX);
        tag.setDouble("PosY", posY);
        tag.setDouble("PosZ", posZ);
        tag.setFloat("Yaw", rotationYaw);
        tag.setFloat("Pitch", rotationPitch);
    }

    public void readFromNBT(DataTag tag) {
        setLocationAndAngles(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"), tag.getFloat("Yaw"), tag.getFloat("Pitch"));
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
    /** The world stand-in has no liquids, so inWater and inLava stay false. */
    public boolean collidedHorizontally, inWater, inLava, isInvisible;
    public int fire;
    private boolean dead;

    public String getDisplayName() {
        return customName;
    }

    public boolean isInvisible() {
        return isInvisible;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return new AxisAlignedBB(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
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

    /** The world drops a dead entity at its next update. */
    public void setDead() {
        dead = true;
    }

    public boolean isBurning() {
        return fire > 0;
    }

    /** One game tick: the position becomes the last tick's, and a fire burns down. */
    public void onUpdate() {
        lastTickPosX = posX;
        lastTickPosY = posY;
        lastTickPosZ = posZ;
        ticksExisted++;
        if (fire > 0) {
            fire--;
        }
    }

    /** What it rides, what rides it, and the dimension it is in (0, or 1 after the end portal). */
    public Entity ridingEntity;
    public Entity riddenByEntity;
    public int dimension;

    public boolean isRiding() {
        return ridingEntity != null;
    }

    public void travelToDimension(int dimension) {
        this.dimension = dimension;
    }
}
