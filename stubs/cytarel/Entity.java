package cytarel;

/**
 * Stands in for the host game's entity: its id, world, position, motion (how far it moves each
 * tick), look, head rotation, metadata, last status, the compound tag the server last sent for
 * it, and the ticks it has existed.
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
