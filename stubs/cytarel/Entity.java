package cytarel;

/**
 * Stands in for the host game's entity: its id, world, head rotation, metadata, last status
 * and the compound tag the server last sent for it; its position (and where it was the tick
 * before), motion, rotation, size, fire and whether it is dead.
 */
public class Entity {
    private static int nextEntityId;

    private final int entityId = nextEntityId++;
    private final EntityDataManager dataManager = new EntityDataManager();
    public World2 world;
    public float rotationYawHead;
    public byte status;
    public DataTag entityData;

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

    public double posX, posY, posZ, lastTickPosX, lastTickPosY, lastTickPosZ, motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, fallDistance, width = 0.6F, height = 1.8F;
    /** The world stand-in has no liquids, so inWater and inLava stay false. */
    public boolean onGround, collidedHorizontally, inWater, inLava, isInvisible;
    public int ticksExisted, fire;
    private boolean dead;

    public void setPosition(double x, double y, double z) {
        posX = lastTickPosX = x;
        posY = lastTickPosY = y;
        posZ = lastTickPosZ = z;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return new AxisAlignedBB(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
    }

    public float getHeight() {
        return height;
    }

    public double getDistanceSqToEntity(Entity entity) {
        return (posX - entity.posX) * (posX - entity.posX) + (posY - entity.posY) * (posY - entity.posY) + (posZ - entity.posZ) * (posZ - entity.posZ);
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
}
