package cytarel;

/**
 * Stands in for the host game's entity: its id, world, position, rotation, metadata, last status
 * and the compound tag the server last sent for it.
 */
public class Entity {
    private static int nextEntityId;

    private final int entityId = nextEntityId++;
    private final EntityDataManager dataManager = new EntityDataManager();
    public World2 world;
    public double posX;
    public double posY;
    public double posZ;
    /** The position at the start of the tick. */
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public float width = 0.6F;
    public float height = 1.8F;
    public float rotationYaw;
    public float rotationPitch;
    public float rotationYawHead;
    public byte status;
    public DataTag entityData;

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public int getEntityId() {
        return entityId;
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
}
