package cytarel;

/**
 * Stands in for the host game's thrown snowball: it starts at the thrower's eyes and flies
 * where the thrower looks, at 1.5 blocks a tick.
 */
public class ThrownSnowball extends Entity {
    public ThrownSnowball(World2 world, EntityPlayer thrower) {
        this.world = world;
        setPosition(thrower.posX, thrower.posY + 1.52, thrower.posZ);
        double yaw = Math.toRadians(thrower.rotationYaw), pitch = Math.toRadians(thrower.rotationPitch);
        motionX = -Math.sin(yaw) * Math.cos(pitch) * 1.5;
        motionY = -Math.sin(pitch) * 1.5;
        motionZ = Math.cos(yaw) * Math.cos(pitch) * 1.5;
    }
}
