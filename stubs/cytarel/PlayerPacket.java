package cytarel;

import java.io.IOException;

/**
 * Stands in for the host game's player position and look packet, which the client sends each
 * tick: the player's entity id, position, look and whether it stands on the ground, and whether
 * it moved. isPlayerMove says that the packet carries a position.
 */
public class PlayerPacket implements PacketVisitor<ClientPlayPacketHandler> {
    public int entityId;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public boolean onGround;
    public boolean moving = true;
    public boolean isPlayerMove = true;

    public PlayerPacket() {
    }

    public PlayerPacket(EntityPlayer player) {
        entityId = player.getEntityId();
        x = player.posX;
        y = player.posY;
        z = player.posZ;
        yaw = player.rotationYaw;
        pitch = player.rotationPitch;
        onGround = player.onGround;
    }

    /** Only whether the local player is on the ground; the rest as the player is. */
    public PlayerPacket(boolean onGround) {
        this(GameClient.getInstance().player);
        this.onGround = onGround;
        moving = false;
    }

    /** The local player at that position. */
    public PlayerPacket(double x, double y, double z, boolean onGround) {
        this(GameClient.getInstance().player);
        this.x = x;
        this.y = y;
        this.z = z;
        this.onGround = onGround;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        entityId = buf.readVarInt();
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
        yaw = buf.readFloat();
        pitch = buf.readFloat();
        onGround = buf.readBoolean();
        moving = buf.readBoolean();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        // Every field is written here, whatever constructor made the packet. The host game's plain
        // packet writes only the ground flag, and its moving variants add position or look.
        buf.writeVarInt(entityId);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(yaw);
        buf.writeFloat(pitch);
        buf.writeBoolean(onGround);
        buf.writeBoolean(moving);
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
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
