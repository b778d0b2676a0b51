package cytarel;

/**
 * Stands in for the host game's minecart: it rolls by its motion, slowing a little each tick;
 * its direction is where it rolled this tick. isOnRails is set when it stands on rails.
 */
public class Minecart extends Entity {
    public boolean isOnRails;
    public double directionX;
    public double directionZ;

    public Minecart(World2 world) {
        super(world);
        setSize(0.98F, 0.7F);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // The cart moves by its full motion here with no collision, and motionY is never pulled
        // down or damped, unlike the host game's minecart, which falls when off rails.
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        directionX = posX - prevPosX;
        directionZ = posZ - prevPosZ;
        motionX *= 0.96;
        motionZ *= 0.96;
    }
}
