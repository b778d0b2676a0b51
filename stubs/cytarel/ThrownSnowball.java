package cytarel;

/**
 * Stands in for the host game's thrown snowball: it starts at the thrower's eyes and flies
 * where the thrower looks, at 1.5 blocks a tick, slowed by the air and falling, until it hits a
 * block.
 */
public class ThrownSnowball extends Entity {
    public ThrownSnowball(World2 world, EntityPlayer thrower) {
        this.world = world;
        setSize(0.25F, 0.25F);
        setPosition(thrower.posX, thrower.posY + 1.52, thrower.posZ);
        double yaw = Math.toRadians(thrower.rotationYaw), pitch = Math.toRadians(thrower.rotationPitch);
        motionX = -Math.sin(yaw) * Math.cos(pitch) * 1.5;
        motionY = -Math.sin(pitch) * 1.5;
        motionZ = Math.cos(yaw) * Math.cos(pitch) * 1.5;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        Vec3 from = new Vec3(posX, posY, posZ);
        if (world.rayTraceBlocks(from, from.add(motionX, motionY, motionZ), false, true, false) != null) {
            setDead();
        }
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        motionX *= 0.99;
        motionY = motionY * 0.99 - 0.03;
        motionZ *= 0.99;
    }
}
