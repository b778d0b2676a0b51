package cytarel;

/**
 * Stands in for the host game's entity: its id, world, position, motion (how far it moves each
 * tick), look, head rotation, metadata, last status, the compound tag the server last sent for
 * it, the ticks it has existed, its custom name and whether it is invisible. Its tick (onUpdate)
 * moves it by its motion.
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
    public boolean invisible;

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public int getEntityId() {
        return entityId;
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

    public String getDisplayName() {
        return customName;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return new AxisAlignedBB(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
    }

    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        ticksExisted++;
        setPosition(posX + motionX, posY + motionY, posZ + motionZ);
    }
}
