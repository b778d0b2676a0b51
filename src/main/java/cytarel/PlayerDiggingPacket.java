/*
 * Carries one player digging action, the targeted block position and the block face between a
 * packet buffer and a ClientPlayPacketHandler. Fields come from the three-argument constructor or
 * from readPacketData, and the getters expose them.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(direction = PacketDirection.CLIENT, name = "C07PacketPlayerDigging")
public class PlayerDiggingPacket implements PacketVisitor<ClientPlayPacketHandler>
{
    private BlockPos pos;
    private EnumFacing facing;
    private Action status;

    public enum Action
    {
        START_DESTROY_BLOCK,
        ABORT_DESTROY_BLOCK,
        STOP_DESTROY_BLOCK,
        DROP_ALL_ITEMS,
        DROP_ITEM,
        RELEASE_USE_ITEM;
    }
    
    /**
     * Leaves all three fields null until readPacketData fills them.
     */
    public PlayerDiggingPacket() {}

    public PlayerDiggingPacket(PlayerDiggingPacket.Action statusIn, BlockPos posIn, EnumFacing facingIn)
    {
        this.status = statusIn;
        this.pos = posIn;
        this.facing = facingIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException
    {
        // Reads in the same order writePacketData writes (status, position, facing), so changing
        // either order breaks the other.
        this.status = buf.readEnum(PlayerDiggingPacket.Action.class);
        this.pos = buf.readBlockPos();
        // Facing travels as one unsigned byte holding its index, which byIndex maps back to a
        // face.
        this.facing = EnumFacing.byIndex(buf.readUnsignedByte());
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException
    {
        buf.writeEnum(this.status);
        buf.writeBlockPos(this.pos);
        buf.writeByte(this.facing.getIndex());
    }

    @Override
    public void processPacket(ClientPlayPacketHandler handler)
    {
        // Passes itself so the handler's overload for this packet type runs.
        handler.handle(this);
    }

    public BlockPos getPosition()
    {
        return this.pos;
    }

    public EnumFacing getFacing()
    {
        return this.facing;
    }

    public PlayerDiggingPacket.Action getStatus()
    {
        return this.status;
    }
}
