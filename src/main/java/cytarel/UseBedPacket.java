package cytarel;

import java.io.IOException;

@PacketInfo("S0APacketUseBed")
public class UseBedPacket implements PacketVisitor<Visitor>
{
    /**
     * Entity id of the sleeping player, resolved back to an entity by getPlayer in the receiving
     * world.
     */
    private int entityId;
    private BlockPos bedPosition;

    /**
     * Leaves both fields unset until readPacketData fills them.
     */
    public UseBedPacket()
    {
    }

    public UseBedPacket(EntityPlayer player, BlockPos bedPosIn)
    {
        this.entityId = player.getEntityId();
        this.bedPosition = bedPosIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException
    {
        // Reads in the same order writePacketData writes: VarInt id, then block position.
        this.entityId = buf.readVarInt();
        this.bedPosition = buf.readBlockPos();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException
    {
        buf.writeVarInt(this.entityId);
        buf.writeBlockPos(this.bedPosition);
    }

    @Override
    public void processPacket(Visitor handler)
    {
        // Double dispatch into the handler's visit overload for this packet type.
        handler.visit(this);
    }

    public EntityPlayer getPlayer(World2 worldIn)
    {
        // Throws ClassCastException if the entity found for the id is not an EntityPlayer.
        return (EntityPlayer)worldIn.getEntityByID(this.entityId);
    }

    public BlockPos getBedPosition()
    {
        return this.bedPosition;
    }
}
