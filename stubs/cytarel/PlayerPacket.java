package cytarel;

/**
 * Stands in for the host game's player packet: whether the player is on the ground, and where it
 * is when it moved (on the wire: the ground flag, the moved flag, then x, y and z).
 */
public class PlayerPacket implements PacketVisitor<PacketHandler2> {
    private double x, y, z;
    private boolean onGround, moving;

    public PlayerPacket() {
    }

    public PlayerPacket(boolean onGround) {
        this.onGround = onGround;
    }

    public PlayerPacket(double x, double y, double z, boolean onGround) {
        this(onGround);
        this.x = x;
        this.y = y;
        this.z = z;
        moving = true;
    }

    @Override
    public void readPacketData(PacketBuffer buf) {
        onGround = buf.readBoolean();
        moving = buf.readBoolean();
        if (moving) {
            x = Double.longBitsToDouble(buf.readLong());
            y = Double.longBitsToDouble(buf.readLong());
            z = Double.longBitsToDouble(buf.readLong());
        }
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeBoolean(onGround);
        buf.writeBoolean(moving);
        if (moving) {
            buf.writeLong(Double.doubleToLongBits(x));
            buf.writeLong(Double.doubleToLongBits(y));
            buf.writeLong(Double.doubleToLongBits(z));
        }
    }

    @Override
    public void processPacket(PacketHandler2 handler) {
        handler.handle(this);
    }

    public double getY() {
        return y;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public boolean isMoving() {
        return moving;
    }
}
