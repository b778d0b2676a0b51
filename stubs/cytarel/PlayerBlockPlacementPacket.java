package cytarel;

/**
 * Stands in for the host game's packet of a right click: on a block's face (the face 255 and
 * position -1, -1, -1 when on nothing) at a point of it, with the held stack. The stack stays on
 * the client: the server takes the held one.
 */
public class PlayerBlockPlacementPacket implements PacketVisitor<ClientPlayPacketHandler> {
    private BlockPos pos;
    private int face;
    private float hitX, hitY, hitZ;

    public PlayerBlockPlacementPacket() {
    }

    public PlayerBlockPlacementPacket(BlockPos pos, int face, ItemStack stack, float hitX, float hitY, float hitZ) {
        this.pos = pos;
        this.face = face;
        this.hitX = hitX;
        this.hitY = hitY;
        this.hitZ = hitZ;
    }

    @Override
    public void readPacketData(PacketBuffer buf) {
        pos = buf.readBlockPos();
        face = buf.readUnsignedByte();
        hitX = buf.readUnsignedByte() / 16.0F;
        hitY = buf.readUnsignedByte() / 16.0F;
        hitZ = buf.readUnsignedByte() / 16.0F;
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        // The game's packet also writes the held stack, between the face and the hit point.
        buf.writeBlockPos(pos);
        buf.writeByte(face);
        buf.writeByte((int) (hitX * 16.0F));
        buf.writeByte((int) (hitY * 16.0F));
        buf.writeByte((int) (hitZ * 16.0F));
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler) {
        handler.handle(this);
    }
}
